/*
 * Builds the dependencies for one amenity-details fragment. factory() returns a Factory, and its
 * create takes the app-wide AppComponent plus the fragment and returns an
 * AmenityDetailsComponentImpl. Calling inject on that component sets the fragment's presenter and
 * its base-fragment fields. The component keeps the fragment and one router built from it, and it
 * pulls every other dependency from appComponent each time inject runs.
 */
package com.brilatix.modules.amenitydetails.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract;
import com.brilatix.modules.amenitydetails.presenter.AmenityDetailsPresenter;
import com.brilatix.modules.amenitydetails.router.AmenityDetailsRouter_Factory;
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment;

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
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAmenityDetailsComponent {
  private DaggerAmenityDetailsComponent() {
  }

  public static AmenityDetailsComponent.Factory factory() {
    // The int argument is ignored, and the constructor only delegates to the private no-argument
    // one.
    return new Factory(0);
  }

  public static final class Factory implements AmenityDetailsComponent.Factory {
    public Factory(int i) {
      this();
    }

    private Factory() {
    }

    @Override
    public AmenityDetailsComponent create(AppComponent appComponent, AmenityDetailsFragment fragment) {
      // Both arguments must be non-null. Preconditions.checkNotNull throws NullPointerException
      // before any component state is created.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new AmenityDetailsComponentImpl(appComponent, fragment);
    }
  }

  public static final class AmenityDetailsComponentImpl implements AmenityDetailsComponent {
    public final AppComponent appComponent;

    public final dagger.internal.Factory fragmentProvider;

    public final Provider<AmenityDetailsContract.Router> bindRouterProvider;

    public AmenityDetailsComponentImpl(AppComponent appComponent,
        AmenityDetailsFragment fragmentParam) {
      this.appComponent = appComponent;
      // InstanceFactory returns this same fragment object on every get, so the router factory
      // below always receives exactly this fragment.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck memoizes the router: the first get builds it from the fragment, and every
      // later get returns that object, across all inject calls. The raw cast lets the concrete
      // router factory serve as a provider of the contract's Router type.
      this.bindRouterProvider = DoubleCheck.provider((Provider) AmenityDetailsRouter_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(AmenityDetailsFragment instance) {
      // Each inject call builds a new presenter from the shared router and five values read from
      // appComponent. If appComponent returns null for any of them, checkNotNullFromComponent
      // throws NullPointerException, and the fragment never receives a presenter.
      BaseFragment_MembersInjector.injectPresenter(instance, new AmenityDetailsPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // The base-fragment fields are set only after the presenter, so a failure above leaves all
      // of them unset as well.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    }
  }
}
