/*
 * Builds the SplashV2 dependency graph for one fragment. Callers get a Factory from factory(),
 * call create with the app-wide AppComponent and the fragment, and then call inject on the
 * resulting component. The component wraps the fragment as a constant provider and derives a
 * single cached router from it. During injection it pulls every other dependency from AppComponent
 * and builds a new SplashV2Presenter on each inject call.
 */
package com.brilatix.modules.splash.v2.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.splash.v2.contract.SplashV2Contract;
import com.brilatix.modules.splash.v2.presenter.SplashV2Presenter;
import com.brilatix.modules.splash.v2.router.SplashV2Router_Factory;
import com.brilatix.modules.splash.v2.view.SplashV2Fragment;
import com.brilatix.modules.splash.v2.view.SplashV2Fragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSplashV2Component {
  private DaggerSplashV2Component() {
  }

  public static SplashV2Component.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SplashV2Component.Factory {
    private Factory() {
    }

    @Override
    public final SplashV2Component create(AppComponent appComponent, SplashV2Fragment fragment) {
      // A null argument fails here with a NullPointerException, before any provider is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new SplashV2ComponentImpl(appComponent, fragment);
    }
  }

  public static final class SplashV2ComponentImpl implements SplashV2Component {
    /**
     * Raw-typed constant provider that returns the fragment passed to create on every get().
     */
    public dagger.internal.Factory fragmentProvider;

    public Provider<SplashV2Contract.Router> bindRouterProvider;

    public final AppComponent appComponent;

    public SplashV2ComponentImpl(AppComponent appComponent, SplashV2Fragment fragment) {

      this.appComponent = appComponent;
      // initialize has to run inside the constructor because injectSplashV2Fragment reads
      // bindRouterProvider, which is set only there.
      initialize(appComponent, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final SplashV2Fragment fragment) {
      this.fragmentProvider = InstanceFactory.create(fragment);
      // The raw cast lets the concrete router factory serve as a Provider of the Router contract
      // type. DoubleCheck.provider makes the first get() create the router and every later get()
      // return that same router, so repeated inject calls share one router.
      this.bindRouterProvider = DoubleCheck.provider((Provider) SplashV2Router_Factory.create(fragmentProvider));
    }

    @Override
    public final void inject(SplashV2Fragment fragment) {
      injectSplashV2Fragment(fragment);
    }

    /**
     * Injects the presenter first, then the base-fragment dependencies, then the fragment's
     * coroutine fields. Every AppComponent accessor result passes through
     * checkNotNullFromComponent, so a null throws a NullPointerException and leaves the later
     * fields unset.
     */
    private SplashV2Fragment injectSplashV2Fragment(SplashV2Fragment instance) {
      // Builds a new presenter on every call from the cached router plus fifteen AppComponent
      // values. sharedPreferences, fontsProvider, defaultCoroutineScope and appDispatcher are
      // fetched again below for the fragment's own fields.
      BaseFragment_MembersInjector.injectPresenter(instance, new SplashV2Presenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.macRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.whitelabelBaseUrlRepository()), Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      // The fragment's coroutine fields are filled from defaultCoroutineScope and appDispatcher,
      // the same accessors whose values the presenter received.
      SplashV2Fragment_MembersInjector.injectDefaultCoroutinesScope(instance, Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()));
      SplashV2Fragment_MembersInjector.injectDefaultDispatchersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
      return instance;
    }
  }
}
