/*
 * Wires the amenities screen: a factory checks the app-level component and the fragment, and the
 * component built from them fills the injected fields of a fragment. The router is created once
 * per component from the fragment given to create. A new presenter is built on every inject call
 * from that router and from services read off the app component.
 */
package com.brilatix.modules.amenities.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.amenities.contract.AmenitiesContract;
import com.brilatix.modules.amenities.presenter.AmenitiesPresenter;
import com.brilatix.modules.amenities.router.AmenitiesRouter_Factory;
import com.brilatix.modules.amenities.view.AmenitiesFragment;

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
public final class DaggerAmenitiesComponent {
  private DaggerAmenitiesComponent() {
  }

  public static AmenitiesComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AmenitiesComponent.Factory {
    @Override
    public AmenitiesComponent create(AppComponent appComponent, AmenitiesFragment fragment) {
      // A null argument throws here, before any component state is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new AmenitiesComponentImpl(appComponent, fragment);
    }
  }

  public static final class AmenitiesComponentImpl implements AmenitiesComponent {
    public final AppComponent appComponent;

    public final dagger.internal.Factory<AmenitiesFragment> fragmentProvider;

    public final Provider<AmenitiesContract.Router> bindRouterProvider;

    public AmenitiesComponentImpl(AppComponent appComponent, AmenitiesFragment fragmentParam) {

      this.appComponent = appComponent;
      // Wraps the fixed fragment so that every get() on this provider returns that same instance.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck memoizes, so the router is built on the first get() and that same object is
      // returned afterwards; every presenter from this component therefore shares one router. The
      // raw cast lets the factory of the concrete router type serve as a provider of the contract
      // interface.
      this.bindRouterProvider = DoubleCheck.provider((Provider) AmenitiesRouter_Factory.create(fragmentProvider));

    }

    @Override
    public void inject(AmenitiesFragment amenitiesFragment) {
      injectAmenitiesFragment(amenitiesFragment);
    }

    private AmenitiesPresenter getAmenitiesPresenter() {
      // Constructed directly on each call, so each inject produces a new presenter. Each
      // app-component value passes checkNotNullFromComponent, which throws if the app component
      // returned null.
      return new AmenitiesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.amenitiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
    }

    private AmenitiesFragment injectAmenitiesFragment(AmenitiesFragment instance) {
      // The presenter is set first, and the remaining fields come straight from the app component,
      // so sharedPreferences is read once for the presenter and again below. The router inside the
      // presenter targets the fragment given to create, not necessarily the instance passed in
      // here.
      BaseFragment_MembersInjector.injectPresenter(instance, getAmenitiesPresenter());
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
