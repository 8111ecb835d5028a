/*
 * Builds the object graph for the forgot-password verify-account fragment. A caller gets a Factory
 * from factory(), passes the app-wide AppComponent and the fragment to create, and then calls
 * inject on that fragment. The component wraps the fragment so that one router can be built from
 * it and cached. Each inject makes a new presenter from that router plus the localized strings,
 * and fills the base-fragment fields from the AppComponent.
 */
package com.brilatix.modules.forgotpassword.verify.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract;
import com.brilatix.modules.forgotpassword.verify.presenter.ForgotPasswordVerifyAccountPresenter;
import com.brilatix.modules.forgotpassword.verify.router.ForgotPasswordVerifyAccountRouter_Factory;
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment;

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
public final class DaggerForgotPasswordVerifyAccountComponent {
  private DaggerForgotPasswordVerifyAccountComponent() {
  }

  // Returns a new Factory on each call; the 0 it passes is not read by the constructor.
  public static ForgotPasswordVerifyAccountComponent.Factory factory() {
    return new Factory(0);
  }

  public static final class Factory implements ForgotPasswordVerifyAccountComponent.Factory {
    public Factory(int i) {
      this();
    }

    @Override
    public final ForgotPasswordVerifyAccountComponent create(AppComponent appComponent,
        ForgotPasswordVerifyAccountFragment fragment) {
      // Both arguments are rejected with a NullPointerException here, before any provider is set
      // up.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new ForgotPasswordVerifyAccountComponentImpl(appComponent, fragment);
    }

    private Factory() {
    }
  }

  public static final class ForgotPasswordVerifyAccountComponentImpl implements ForgotPasswordVerifyAccountComponent {
    public final AppComponent appComponent;

    /**
     * Holds the fragment passed to create; it is raw-typed, so the cast in initialize is
     * unchecked.
     */
    public dagger.internal.Factory fragmentProvider;

    public Provider<ForgotPasswordVerifyAccountContract.Router> bindRouterProvider;

    public ForgotPasswordVerifyAccountComponentImpl(AppComponent appComponentParam,
        ForgotPasswordVerifyAccountFragment fragmentParam) {
      this.appComponent = appComponentParam;
      // initialize has to run here because forgotPasswordVerifyAccountPresenter reads
      // bindRouterProvider, which is null until then.
      initialize(appComponentParam, fragmentParam);

    }

    /**
     * Builds a new presenter on every call, and only the router is shared because
     * bindRouterProvider caches it. A null from localizedStringsProvider() throws a
     * NullPointerException here, so no presenter is built.
     */
    private ForgotPasswordVerifyAccountPresenter forgotPasswordVerifyAccountPresenter() {
      return new ForgotPasswordVerifyAccountPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
    }

    private void initialize(AppComponent appComponentParam,
        ForgotPasswordVerifyAccountFragment fragmentParam) {
      fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck makes the router factory run at most once, so every presenter from this
      // component gets the same router bound to the same fragment.
      bindRouterProvider = DoubleCheck.provider((Provider) ForgotPasswordVerifyAccountRouter_Factory.create(fragmentProvider));
    }

    @Override
    public final void inject(ForgotPasswordVerifyAccountFragment fragment) {
      injectForgotPasswordVerifyAccountFragment(fragment);
    }

    private ForgotPasswordVerifyAccountFragment injectForgotPasswordVerifyAccountFragment(ForgotPasswordVerifyAccountFragment instance) {
      // The presenter is built first, then each AppComponent dependency is fetched and checked in
      // turn. A null from a later accessor throws NullPointerException and leaves the fields set
      // before it already injected.
      BaseFragment_MembersInjector.injectPresenter(instance, forgotPasswordVerifyAccountPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }
  }
}
