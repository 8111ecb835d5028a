/*
 * Wires the splash screen's objects for one SplashV1Fragment. The Factory checks both inputs and
 * builds a component instance, whose constructor stores the app-wide AppComponent and sets up one
 * shared router for that fragment. Calling inject then creates a fresh SplashV1Presenter from that
 * router plus twenty values read from AppComponent. It hands the presenter and several other
 * app-wide services to the fragment through its members injectors. create must come before inject,
 * since the router provider exists only once a component instance has been built.
 */
package com.brilatix.modules.splash.v1.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.splash.v1.contract.SplashV1Contract;
import com.brilatix.modules.splash.v1.presenter.SplashV1Presenter;
import com.brilatix.modules.splash.v1.router.SplashV1Router_Factory;
import com.brilatix.modules.splash.v1.view.SplashV1Fragment;
import com.brilatix.modules.splash.v1.view.SplashV1Fragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerSplashV1Component {
  /**
   * Private, so the class serves only as a holder for the static factory() entry point and its
   * nested types.
   */
  private DaggerSplashV1Component() {
  }

  /**
   * Returns a new Factory on each call; a Factory holds no state, so a caller may keep one and
   * reuse it.
   */
  public static SplashV1Component.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SplashV1Component.Factory {
    @Override
    public final SplashV1Component create(AppComponent appComponent, SplashV1Fragment fragment) {
      // A null argument fails here with a NullPointerException, before initialize or inject could
      // touch it.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new SplashV1ComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Holds per-fragment state: one instance belongs to the fragment passed to create, and every
   * inject call on it shares the same router.
   */
  public static final class SplashV1ComponentImpl implements SplashV1Component {
    public final AppComponent appComponent;

    /**
     * Wraps the fragment given to create so provider-based factories can request it; it yields
     * that same instance on every get.
     */
    public dagger.internal.Factory<SplashV1Fragment> fragmentProvider;

    /**
     * DoubleCheck provider: the first get builds a router through SplashV1Router_Factory, and
     * every later get returns that same router.
     */
    public Provider<SplashV1Contract.Router> bindRouterProvider;

    public SplashV1ComponentImpl(AppComponent appComponent, SplashV1Fragment fragmentParam) {
      this.appComponent = appComponent;
      // initialize needs only the fragment; appComponent is read later, by inject.
      initialize(fragmentParam);
    }

    private void initialize(final SplashV1Fragment fragmentParam) {
      // Must run before the next line, because SplashV1Router_Factory.create receives the field's
      // current value; swapping the two lines would hand the router factory a null provider.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.bindRouterProvider = DoubleCheck.provider((Provider) SplashV1Router_Factory.create(fragmentProvider));
    }

    @Override
    public final void inject(SplashV1Fragment fragment) {
      // The returned instance is dropped; the fragment is filled in place.
      injectSplashV1Fragment(fragment);
    }

    private SplashV1Fragment injectSplashV1Fragment(SplashV1Fragment instance) {
      // A new presenter is built on every inject, while its router comes from the shared
      // bindRouterProvider. Each AppComponent result passes through checkNotNullFromComponent,
      // which throws NullPointerException if an AppComponent method returns null.
      BaseFragment_MembersInjector.injectPresenter(instance, new SplashV1Presenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.macRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.whitelabelBaseUrlRepository()), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()), Preconditions.checkNotNullFromComponent(appComponent.promotedContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.homeScreenConfigProvider()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // The remaining base-fragment fields get app-wide services. sharedPreferences,
      // fontsProvider, defaultCoroutineScope and appDispatcher are requested from AppComponent a
      // second time, so whether fragment and presenter share those instances depends on how
      // AppComponent provides them.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      // Fields specific to SplashV1Fragment are set after the base-fragment ones.
      SplashV1Fragment_MembersInjector.injectDefaultCoroutinesScope(instance, Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()));
      SplashV1Fragment_MembersInjector.injectDefaultDispatchersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
      return instance;
    }
  }
}
