/*
 * Wires the verify-account fragment to its dependencies. factory() returns a Factory whose create
 * checks both arguments for null and builds a VerifyAccountComponentImpl. That component keeps the
 * app component and wraps the fragment in a provider that feeds one shared router. Each inject
 * call then builds a presenter from that router and app-wide services, and sets it, along with
 * several listeners and providers, on the fragment passed in.
 */
package com.brilatix.modules.signup.verify.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract;
import com.brilatix.modules.signup.verify.presenter.VerifyAccountPresenter;
import com.brilatix.modules.signup.verify.router.VerifyAccountRouter_Factory;
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment;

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
public final class DaggerVerifyAccountComponent {
  private DaggerVerifyAccountComponent() {
  }

  public static VerifyAccountComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements VerifyAccountComponent.Factory {
    @Override
    public VerifyAccountComponent create(AppComponent appComponent, VerifyAccountFragment fragment) {
      // A null app component or fragment fails here with a NullPointerException, before any
      // provider is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new VerifyAccountComponentImpl(appComponent, fragment);
    }
  }

  public static final class VerifyAccountComponentImpl implements VerifyAccountComponent {
    /**
     * Source of every app-wide service used in inject; each one is requested again on every inject
     * call.
     */
    public final AppComponent appComponent;

    public Provider<VerifyAccountFragment> fragmentProvider;

    public Provider<VerifyAccountContract.Router> bindRouterProvider;

    public VerifyAccountComponentImpl(AppComponent appComponent, VerifyAccountFragment fragmentParam) {

      this.appComponent = appComponent;
      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerifyAccountFragment fragmentParam) {
      // Holds the fragment given at creation, which is the one the router receives, not
      // necessarily the fragment later passed to inject.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck keeps the first router it creates, so every inject on this component reuses
      // one router; the raw cast lets the concrete router factory serve as a provider of the
      // contract's Router type.
      this.bindRouterProvider = DoubleCheck.provider((Provider) VerifyAccountRouter_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(VerifyAccountFragment verifyAccountFragment) {
      // A new presenter is built on each call while its router stays the shared one; if any app
      // component method returns null, checkNotNullFromComponent throws here and nothing is
      // injected.
      BaseFragment_MembersInjector.injectPresenter(verifyAccountFragment, new VerifyAccountPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.forgotPasswordRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      BaseFragment_MembersInjector.injectDarklyListener(verifyAccountFragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(verifyAccountFragment, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(verifyAccountFragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      // Same SharedPreferences source as the presenter's argument, fetched a second time for the
      // fragment itself.
      BaseFragment_MembersInjector.injectSharedPreferences(verifyAccountFragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(verifyAccountFragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(verifyAccountFragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(verifyAccountFragment, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    }
  }
}
