/*
 * Wires the dependencies of a BuildingsFragment. factory() returns a Factory whose create()
 * rejects null arguments and builds a BuildingsComponentImpl. That component's constructor sets up
 * a router provider bound to the given fragment. inject() then fills the fragment's base-class
 * fields from that router and from objects exposed by the app component. Each inject() call builds
 * a new BuildingsPresenter, while every call on one component shares the same router.
 */
package com.brilatix.modules.buildings.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.buildings.contract.BuildingsContract;
import com.brilatix.modules.buildings.presenter.BuildingsPresenter;
import com.brilatix.modules.buildings.router.BuildingsRouter_Factory;
import com.brilatix.modules.buildings.view.BuildingsFragment;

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
public final class DaggerBuildingsComponent {
  private DaggerBuildingsComponent() {
  }

  public static BuildingsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BuildingsComponent.Factory {
    @Override
    public BuildingsComponent create(AppComponent appComponent, BuildingsFragment fragment) {
      // Both checks run before any wiring, so a null argument fails here instead of later inside
      // inject().
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new BuildingsComponentImpl(appComponent, fragment);
    }
  }

  public static final class BuildingsComponentImpl implements BuildingsComponent {
    public final AppComponent appComponent;

    /**
     * Not final, because initialize() assigns it after construction. It must therefore be set
     * before inject() reads it, which the constructor guarantees.
     */
    public Provider<BuildingsContract.Router> bindRouterProvider;

    public BuildingsComponentImpl(AppComponent appComponentParam,
        BuildingsFragment fragmentParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam, fragmentParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final BuildingsFragment fragmentParam) {
      // The router is bound to the fragment given to create(), not to the instance later passed to
      // inject(); the two are expected to be the same object.
      dagger.internal.Factory<BuildingsFragment> fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck memoises the router: the first get() constructs it, and later calls return
      // that same router. The raw cast lets the concrete router factory stand in for a provider of
      // the contract's Router interface.
      bindRouterProvider = DoubleCheck.provider((Provider) BuildingsRouter_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(BuildingsFragment fragment) {
      injectBuildingsFragment(fragment);
    }

    private BuildingsFragment injectBuildingsFragment(BuildingsFragment instance) {
      // checkNotNullFromComponent throws if the app component returns null for any dependency. The
      // presenter is constructed here, so injecting twice gives the fragment two different
      // presenters that both use the one shared router.
      BaseFragment_MembersInjector.injectPresenter(instance, new BuildingsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // The remaining base-fragment fields are taken straight from the app component, each passing
      // the same null check.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      // The instance is returned for chaining, though inject() ignores the result.
      return instance;
    }
  }
}
