/*
 * Builds the object graph for DiscoverFragment from an AppComponent and the fragment itself. At
 * construction the component keeps the fragment in an InstanceFactory and wraps the router factory
 * in DoubleCheck, so one router built from that fragment is shared by every inject call on the
 * component. inject then constructs a new DiscoverPresenter around that router and app-level
 * services. It also fills the BaseFragment fields for the listeners, primary color provider,
 * shared preferences, fonts, colors and connection monitor.
 */
package com.brilatix.modules.discover.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.discover.contract.DiscoverContract;
import com.brilatix.modules.discover.presenter.DiscoverPresenter;
import com.brilatix.modules.discover.router.DiscoverRouter_Factory;
import com.brilatix.modules.discover.view.DiscoverFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerDiscoverComponent {
  private DaggerDiscoverComponent() {
  }

  public static DiscoverComponent.Factory factory() {
    return new Factory(0);
  }

  public static final class Factory implements DiscoverComponent.Factory {
    public Factory(int i) {
      this();
    }

    private Factory() {
    }

    @Override
    public final DiscoverComponent create(AppComponent appComponent, DiscoverFragment discoverFragment) {
      // Both arguments must be non-null, or NullPointerException is thrown here. Unlike the RSVP
      // component, this one keeps the fragment so it can build the router.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(discoverFragment);
      return new DiscoverComponentImpl(appComponent, discoverFragment);
    }
  }

  public static final class DiscoverComponentImpl implements DiscoverComponent {
    /**
     * Assigned in initialize, which the constructor calls, so it is set before inject can run.
     */
    public Provider<DiscoverContract.Router> bindRouterProvider;

    public final AppComponent appComponent;

    public dagger.internal.Factory<DiscoverFragment> fragmentProvider;

    public DiscoverComponentImpl(AppComponent appComponent,
        DiscoverFragment discoverFragmentParam) {
      this.appComponent = appComponent;

      initialize(appComponent, discoverFragmentParam);
    }

    private void initialize(final AppComponent appComponent,
        final DiscoverFragment discoverFragmentParam) {
      // The router receives the fragment passed to create, not any fragment later given to inject.
      this.fragmentProvider = InstanceFactory.create(discoverFragmentParam);
      // DoubleCheck memoizes the router: the first get() builds it, and later calls return that
      // same router for the life of this component.
      this.bindRouterProvider = DoubleCheck.provider((Provider) DiscoverRouter_Factory.create(fragmentProvider));
    }

    @Override
    public final void inject(DiscoverFragment discoverFragment) {
      injectDiscoverFragment(discoverFragment);
    }

    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      // The presenter is not memoized, so each inject builds a new one, but its router argument
      // comes from the cached provider. A null from any AppComponent accessor throws
      // NullPointerException through checkNotNullFromComponent before the presenter exists.
      BaseFragment_MembersInjector.injectPresenter(instance, new DiscoverPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.navigationCommandHandler()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // The remaining fields are set one at a time in this order. A null accessor result from here
      // on fails after the presenter has already been assigned to the fragment, leaving it partly
      // injected.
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
