/*
 * Wires the dependencies of a FiltersFragment. factory() returns a Factory whose create method
 * rejects null arguments and builds a FiltersComponentImpl. Its initialize step wraps the fragment
 * in an InstanceFactory and puts a DoubleCheck around the router factory, so one component
 * instance reuses a single router. inject builds a new FiltersPresenter from that router and six
 * AppComponent services, then sets seven more BaseFragment fields. Each value from AppComponent
 * passes through checkNotNullFromComponent, so a null from the parent component fails during
 * injection and not later in the fragment.
 */
package com.brilatix.modules.filters.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.filters.contract.FiltersContract;
import com.brilatix.modules.filters.presenter.FiltersPresenter;
import com.brilatix.modules.filters.router.FiltersRouter_Factory;
import com.brilatix.modules.filters.view.FiltersFragment;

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
public final class DaggerFiltersComponent {
  // The private constructor leaves factory() as the only way to obtain a component.
  private DaggerFiltersComponent() {
  }

  public static FiltersComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements FiltersComponent.Factory {
    private Factory() {
    }

    @Override
    public FiltersComponent create(AppComponent appComponent, FiltersFragment filtersFragment) {
      // A null argument throws here, before any provider is wired.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(filtersFragment);
      return new FiltersComponentImpl(appComponent, filtersFragment);
    }
  }

  public static final class FiltersComponentImpl implements FiltersComponent {
    public final AppComponent appComponent;

    /**
     * The provider holds the fragment given to create, not the one later passed to inject, so the
     * router always targets the creation-time fragment even if inject receives another instance.
     */
    public dagger.internal.Factory<FiltersFragment> fragmentProvider;

    public Provider<FiltersContract.Router> bindRouterProvider;

    public FiltersComponentImpl(AppComponent appComponent, FiltersFragment filtersFragmentParam) {
      this.appComponent = appComponent;

      initialize(appComponent, filtersFragmentParam);

    }

    private void initialize(final AppComponent appComponent,
        final FiltersFragment filtersFragmentParam) {
      this.fragmentProvider = InstanceFactory.create(filtersFragmentParam);
      // DoubleCheck memoizes the result, so the first get() builds the router through
      // FiltersRouter_Factory and later calls return that same object; the raw cast lets the
      // factory's concrete router type stand in for the contract's Router type.
      this.bindRouterProvider = DoubleCheck.provider((Provider) FiltersRouter_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(FiltersFragment filtersFragment) {
      injectFiltersFragment(filtersFragment);
    }

    /**
     * A new presenter is built on every call, while the router inside it is the component's shared
     * instance; the presenter is set first, and each later field comes straight from AppComponent.
     */
    private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, new FiltersPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      // inject ignores this return value.
      return instance;
    }
  }
}
