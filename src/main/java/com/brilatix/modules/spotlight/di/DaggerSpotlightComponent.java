/*
 * Builds the dependency graph for one Spotlight fragment. factory() returns a Factory whose create
 * checks that both arguments are non-null and returns a SpotlightComponentImpl tied to that
 * AppComponent and fragment. The impl wraps a router provider around the fragment once, in
 * initialize. inject then fills the fragment's base fields with a freshly built presenter plus
 * objects pulled from the AppComponent. create must come before inject, and every inject call
 * makes a new presenter while sharing the same router.
 */
package com.brilatix.modules.spotlight.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.spotlight.contract.SpotlightContract;
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter;
import com.brilatix.modules.spotlight.router.SpotlightRouter_Factory;
import com.brilatix.modules.spotlight.view.SpotlightFragment;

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
public final class DaggerSpotlightComponent {
  private DaggerSpotlightComponent() {
  }

  public static SpotlightComponent.Factory factory() {
    // Goes through the public int constructor, which ignores its value and delegates to the
    // private no-argument one.
    return new Factory(0);
  }

  public static final class Factory implements SpotlightComponent.Factory {
    public Factory(int unused) {
      this();
    }

    private Factory() {
    }

    @Override
    public SpotlightComponent create(AppComponent appComponent, SpotlightFragment fragment) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a missing AppComponent
      // or fragment fails here rather than later during injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new SpotlightComponentImpl(appComponent, fragment);
    }
  }

  public static final class SpotlightComponentImpl implements SpotlightComponent {
    public final AppComponent appComponent;

    /**
     * Set only in initialize, which the constructor calls. DoubleCheck memoizes, so the router is
     * built on the first get and reused for the rest of this component's life.
     */
    public Provider<SpotlightContract.Router> bindRouterProvider;

    public SpotlightComponentImpl(AppComponent appComponentParam,
        SpotlightFragment fragmentParam) {
      this.appComponent = appComponentParam;

      initialize(appComponentParam, fragmentParam);

    }

    private SpotlightPresenter spotlightPresenter() {
      // Each call builds a new presenter around the shared router. checkNotNullFromComponent
      // throws if any AppComponent provision returns null, so no presenter is made with a missing
      // dependency.
      return new SpotlightPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final SpotlightFragment fragmentParam) {
      // InstanceFactory wraps the fragment that is already known. The raw cast lets the
      // SpotlightRouter factory serve as a provider of the Router contract type.
      this.bindRouterProvider = DoubleCheck.provider((Provider) SpotlightRouter_Factory.create(InstanceFactory.create(fragmentParam)));
    }

    @Override
    public void inject(SpotlightFragment fragment) {
      injectSpotlightFragment(fragment);
    }

    private SpotlightFragment injectSpotlightFragment(SpotlightFragment instance) {
      // The presenter is injected first. The remaining seven fields come straight from the
      // AppComponent, each null-checked. The same instance is returned, though inject ignores it.
      BaseFragment_MembersInjector.injectPresenter(instance, spotlightPresenter());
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
