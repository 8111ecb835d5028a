/*
 * Wires a ForgotPasswordEnterCodeFragment into the dependency graph. factory() returns a Factory
 * whose create rejects null arguments and builds a component bound to one AppComponent and one
 * fragment. The component sets up a memoized router provider once, in its constructor. inject()
 * then fills the fragment's base-class fields with a new presenter and seven values taken from
 * AppComponent on every call.
 */
package com.brilatix.modules.forgotpassword.entercode.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract;
import com.brilatix.modules.forgotpassword.entercode.presenter.ForgotPasswordEnterCodePresenter;
import com.brilatix.modules.forgotpassword.entercode.router.ForgotPasswordEnterCodeRouter_Factory;
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerForgotPasswordEnterCodeComponent {
  private DaggerForgotPasswordEnterCodeComponent() {
  }

  // The returned Factory holds no state, so instances from separate calls behave the same.
  public static ForgotPasswordEnterCodeComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ForgotPasswordEnterCodeComponent.Factory {
    private Factory() {
    }

    @Override
    public ForgotPasswordEnterCodeComponent create(AppComponent component,
        ForgotPasswordEnterCodeFragment fragment) {
      // Both checks throw NullPointerException here, at creation time, rather than later during
      // inject.
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(fragment);
      return new ForgotPasswordEnterCodeComponentImpl(component, fragment);
    }
  }

  public static final class ForgotPasswordEnterCodeComponentImpl implements ForgotPasswordEnterCodeComponent {
    public final AppComponent appComponent;

    /**
     * Wraps the exact fragment passed to create, so the router is built around that fragment and
     * not one looked up from the graph.
     */
    public dagger.internal.Factory<ForgotPasswordEnterCodeFragment> fragmentProvider;

    /**
     * Because of DoubleCheck, the first get() builds the router and later calls return that same
     * router, so every presenter from this component shares it.
     */
    public Provider<ForgotPasswordEnterCodeContract.Router> bindRouterProvider;

    public ForgotPasswordEnterCodeComponentImpl(AppComponent appComponent,
        ForgotPasswordEnterCodeFragment fragmentParam) {
      this.appComponent = appComponent;
      // initialize must finish inside the constructor, because inject and presenter creation both
      // read bindRouterProvider.
      initialize(appComponent, fragmentParam);
    }

    private void initialize(final AppComponent appComponent,
        final ForgotPasswordEnterCodeFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The raw Provider cast lets the router factory's result be stored under the contract's
      // Router type.
      this.bindRouterProvider = DoubleCheck.provider((Provider) ForgotPasswordEnterCodeRouter_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(ForgotPasswordEnterCodeFragment fragment) {
      injectForgotPasswordEnterCodeFragment(fragment);
    }

    private ForgotPasswordEnterCodeFragment injectForgotPasswordEnterCodeFragment(
        ForgotPasswordEnterCodeFragment instance) {
      // The presenter is injected first. Each inject call builds a fresh presenter, so injecting
      // the same fragment twice replaces its presenter with a new one that shares the cached
      // router.
      BaseFragment_MembersInjector.injectPresenter(instance, forgotPasswordEnterCodePresenter());
      // checkNotNullFromComponent throws NullPointerException if the AppComponent method returns
      // null, so a missing binding fails during injection.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }

    /**
     * Builds a new presenter per call from the shared router plus five AppComponent values, in the
     * constructor's parameter order.
     */
    private ForgotPasswordEnterCodePresenter forgotPasswordEnterCodePresenter() {
      return new ForgotPasswordEnterCodePresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.forgotPasswordRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
    }
  }
}
