/*
 * Wires the congrats screen for Dagger: factory().create takes the app-level component and the
 * fragment, and the resulting component keeps one router for its lifetime. inject then builds a
 * fresh CongratsPresenter around that router and the app component's services, and fills the
 * fragment's base fields. Values from the app component are read on each inject, and a null from
 * any of them fails at once through checkNotNullFromComponent.
 */
package com.brilatix.modules.signup.congrats.di;

import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.content.SharedPreferences;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.congrats.contract.CongratsContract;
import com.brilatix.modules.signup.congrats.presenter.CongratsPresenter;
import com.brilatix.modules.signup.congrats.router.CongratsRouter_Factory;
import com.brilatix.modules.signup.congrats.view.CongratsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerCongratsComponent {
  private DaggerCongratsComponent() {
  }

  public static CongratsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CongratsComponent.Factory {
    @Override
    public final CongratsComponent create(AppComponent appComponent, CongratsFragment fragment) {
      // Both arguments must be non-null; Dagger's checkNotNull throws NullPointerException before
      // any component is built.
      checkNotNull(appComponent);
      checkNotNull(fragment);
      return new CongratsComponentImpl(appComponent, fragment);
    }
  }

  public static final class CongratsComponentImpl implements CongratsComponent {
    public final AppComponent appComponent;

    public dagger.internal.Factory<CongratsFragment> fragmentProvider;

    public Provider<CongratsContract.Router> bindRouterProvider;

    public CongratsComponentImpl(AppComponent appComponent, CongratsFragment fragment) {
      this.appComponent = appComponent;
      initialize(appComponent, fragment);
    }

    private void initialize(final AppComponent appComponent, final CongratsFragment fragment) {
      // Wraps the already-known fragment so it can be passed where a provider is expected; get()
      // returns that same instance.
      this.fragmentProvider = InstanceFactory.create(fragment);
      // SharedPreferences are fetched from the app component only when the router is first built,
      // not at this point.
      CongratsRouter_Factory congratsRouterProvider = CongratsRouter_Factory.create(fragmentProvider, new SharedPreferencesProvider(appComponent));
      // DoubleCheck caches the first router built, so every later inject on this component reuses
      // one router; the raw cast only bridges the factory's type to the contract interface
      // provider.
      this.bindRouterProvider = DoubleCheck.provider((Provider) congratsRouterProvider);
    }

    @Override
    public final void inject(CongratsFragment fragment) {
      injectCongratsFragment(fragment);
    }

    private CongratsFragment injectCongratsFragment(CongratsFragment instance) {
      // A new presenter is made on each inject call while the router is shared; arguments follow
      // CongratsPresenter's constructor order, so adding a dependency means changing both the
      // constructor and this call.
      BaseFragment_MembersInjector.injectPresenter(instance, new CongratsPresenter(bindRouterProvider.get(), checkNotNullFromComponent(appComponent.localizedStringsProvider()), checkNotNullFromComponent(appComponent.sharedPreferences()), checkNotNullFromComponent(appComponent.tokenProvider()), checkNotNullFromComponent(appComponent.userInfoRepository()), checkNotNullFromComponent(appComponent.themeRepository()), checkNotNullFromComponent(appComponent.buildingsPublicRepository()), checkNotNullFromComponent(appComponent.trackRepository()), checkNotNullFromComponent(appComponent.localLoggerListener()), checkNotNullFromComponent(appComponent.defaultCoroutineScope()), checkNotNullFromComponent(appComponent.appDispatcher())));
      // The remaining base-fragment fields are set after the presenter, each read directly from
      // the app component.
      BaseFragment_MembersInjector.injectDarklyListener(instance, checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }

    public static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      public final AppComponent appComponent;

      public SharedPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public final SharedPreferences get() {
        // Reads the app component on every call instead of caching, throwing if it returns null.
        return checkNotNullFromComponent(appComponent.sharedPreferences());
      }
    }
  }
}
