/*
 * Builds the injection component for the update-password screen. factory() returns a Factory whose
 * create null-checks both inputs and returns a component holding the app-wide component and the
 * fragment. The component's inject fills the fragment's base-class fields, including a new
 * presenter built from the screen's router and five app-wide services. Each service is read from
 * an AppComponent accessor at injection time, while the router is created once per component and
 * reused.
 */
package com.brilatix.modules.updatepassword.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract;
import com.brilatix.modules.updatepassword.presenter.UpdatePasswordPresenter;
import com.brilatix.modules.updatepassword.router.UpdatePasswordRouter_Factory;
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerUpdatePasswordComponent {
  private DaggerUpdatePasswordComponent() {
  }

  public static UpdatePasswordComponent.Factory factory() {
    // The int argument is discarded; the call only reaches the private no-argument constructor.
    return new Factory(0);
  }

  public static final class Factory implements UpdatePasswordComponent.Factory {
    public Factory(int ignored) {
      this();
    }

    private Factory() {
    }

    @Override
    public final UpdatePasswordComponent create(AppComponent appComponent,
        UpdatePasswordFragment fragment) {
      // Both checks run before construction, so a null argument throws NullPointerException and no
      // component is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new UpdatePasswordComponentImpl(appComponent, fragment);
    }
  }

  public static final class UpdatePasswordComponentImpl implements UpdatePasswordComponent {
    public final AppComponent appComponent;

    /**
     * Raw Factory wrapping the fragment given to create, so the router factory receives that same
     * fragment object.
     */
    public final dagger.internal.Factory fragmentProvider;

    public final Provider<UpdatePasswordContract.Router> bindRouterProvider;

    public UpdatePasswordComponentImpl(AppComponent appComponent,
        UpdatePasswordFragment fragmentParam) {
      this.appComponent = appComponent;
      // The fragment is fixed here: every router from this component uses this instance, not the
      // one later passed to inject.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck memoizes the router, so the first get creates it and later gets return the
      // same object. The raw cast lets the provider of the concrete router stand in for the
      // contract's Router type, which Java's invariant generics would otherwise reject.
      this.bindRouterProvider = DoubleCheck.provider((Provider) UpdatePasswordRouter_Factory.create(fragmentProvider));
    }

    @Override
    public final void inject(UpdatePasswordFragment fragmentParam) {
      injectUpdatePasswordFragment(fragmentParam);
    }

    private UpdatePasswordFragment injectUpdatePasswordFragment(
        UpdatePasswordFragment instance) {
      // The presenter is injected first. Each later value comes from an AppComponent accessor and
      // is null-checked, so a null from any accessor throws and leaves the fields already set in
      // place.
      BaseFragment_MembersInjector.injectPresenter(instance, getUpdatePasswordPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(this.appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(this.appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(this.appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(this.appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(this.appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(this.appComponent.connectionMonitor()));
      return instance;
    }

    /**
     * Builds a new presenter on each call, yet all presenters from one component share the
     * memoized router; the argument order must match UpdatePasswordPresenter's constructor.
     */
    private UpdatePasswordPresenter getUpdatePasswordPresenter() {
      return new UpdatePasswordPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(this.appComponent.localizedStringsProvider()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(this.appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(this.appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(this.appComponent.appDispatcher()));
    }
  }
}
