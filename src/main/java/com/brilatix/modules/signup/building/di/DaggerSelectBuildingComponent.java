/*
 * Builds the object graph for the building selection fragment: factory() returns a Factory whose
 * create checks both arguments and returns a component holding the app component and a memoized
 * router tied to that fragment. Calling inject fills the fragment's base fields and builds a new
 * presenter from that router and from values the app component returns at that moment. create must
 * run before inject, because only the component it returns holds the router provider.
 */
package com.brilatix.modules.signup.building.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.building.contract.SelectBuildingContract;
import com.brilatix.modules.signup.building.presenter.SelectBuildingPresenter;
import com.brilatix.modules.signup.building.router.SelectBuildingRouter_Factory;
import com.brilatix.modules.signup.building.view.SelectBuildingFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerSelectBuildingComponent {
  private DaggerSelectBuildingComponent() {
  }

  public static SelectBuildingComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Rejects a null app component or fragment with a NullPointerException before any provider is
   * built, so a missing argument fails at creation rather than during inject.
   */
  private static final class Factory implements SelectBuildingComponent.Factory {
    @Override
    public SelectBuildingComponent create(AppComponent appComponent,
        SelectBuildingFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new SelectBuildingComponentImpl(appComponent, fragment);
    }
  }

  private static final class SelectBuildingComponentImpl implements SelectBuildingComponent {
    /**
     * Kept so that each inject call reads its dependencies from the app component at that moment
     * rather than at creation.
     */
    private final AppComponent appComponent;

    /**
     * Set once by initialize. DoubleCheck makes the first get build the router, and every later
     * get returns that same instance for the life of this component.
     */
    private Provider<SelectBuildingContract.Router> bindRouterProvider;

    private SelectBuildingComponentImpl(AppComponent appComponent,
        SelectBuildingFragment fragmentParam) {
      this.appComponent = appComponent;
      initialize(appComponent, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final SelectBuildingFragment fragmentParam) {
      // The router factory is handed the fragment passed to create, not the one later passed to
      // inject. The raw cast lets it serve as a provider of the contract's Router type, which is
      // why the unchecked warning is suppressed.
      this.bindRouterProvider = DoubleCheck.provider((Provider) SelectBuildingRouter_Factory.create(InstanceFactory.create(fragmentParam)));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(SelectBuildingFragment fragment) {
      injectBuildingFragment(fragment);
    }

    /**
     * Sets the presenter first, then the listeners, the color, font and shared preferences fields
     * and the connection monitor. Each call makes a new presenter but reuses the memoized router.
     * checkNotNullFromComponent throws a NullPointerException if the app component returns null
     * for any value, and fields already set by earlier lines stay set.
     */
    private SelectBuildingFragment injectBuildingFragment(SelectBuildingFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, new SelectBuildingPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.ssoRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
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
