/*
 * Builds the objects the maintenance screen needs on top of an app-wide component, then fills a
 * maintenance fragment's fields from them. A caller gets a factory, passes the app component and
 * the fragment to create, and calls inject on the returned component. The component keeps one
 * router per instance, bound to the fragment given at creation. Each inject call builds a fresh
 * presenter, and the other services are read from the app component at the moment of injection.
 */
package com.brilatix.modules.maintenance.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.maintenance.contract.MaintenanceContract;
import com.brilatix.modules.maintenance.presenter.MaintenancePresenter;
import com.brilatix.modules.maintenance.router.MaintenanceRouter_Factory;
import com.brilatix.modules.maintenance.view.MaintenanceFragment;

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
public final class DaggerMaintenanceComponent {
  private DaggerMaintenanceComponent() {
  }

  public static MaintenanceComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MaintenanceComponent.Factory {
    private Factory() {
    }

    @Override
    public MaintenanceComponent create(AppComponent appComponent, MaintenanceFragment fragment) {
      // Both arguments are required: a null throws NullPointerException here, before any provider
      // is set up.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new MaintenanceComponentImpl(appComponent, fragment);
    }
  }

  public static final class MaintenanceComponentImpl implements MaintenanceComponent {
    public final AppComponent appComponent;

    public dagger.internal.Factory<MaintenanceFragment> fragmentProvider;

    /**
     * DoubleCheck makes the first get build the router and every later get on this component
     * return that same router.
     */
    public Provider<MaintenanceContract.Router> bindRouterProvider;

    public MaintenanceComponentImpl(AppComponent appComponentParam,
        MaintenanceFragment fragmentParam) {
      this.appComponent = appComponentParam;

      initialize(appComponentParam, fragmentParam);

    }

    private void initialize(final AppComponent appComponentParam,
        final MaintenanceFragment fragmentParam) {
      // This has to be assigned before the router provider is built, because the router factory
      // stores this provider; a null here would fail on the router's first get.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The raw cast lets a factory of the concrete router serve as the provider of the contract's
      // Router type.
      this.bindRouterProvider = DoubleCheck.provider((Provider) MaintenanceRouter_Factory.create(fragmentProvider));

    }

    /**
     * Injecting twice builds two presenters that share the one router.
     */
    @Override
    public void inject(MaintenanceFragment fragmentParam) {
      injectMaintenanceFragment(fragmentParam);
    }

    private MaintenanceFragment injectMaintenanceFragment(MaintenanceFragment instance) {
      // The presenter is set first, so it is constructed, and the router is created on first use,
      // before any other field of the fragment is filled.
      BaseFragment_MembersInjector.injectPresenter(instance, maintenancePresenter());
      // checkNotNullFromComponent throws NullPointerException if the app component returns null
      // for a service.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }

    private MaintenancePresenter maintenancePresenter() {
      // Only the router comes from this component; every other argument is read again from the app
      // component on each call.
      return new MaintenancePresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
    }
  }
}
