/*
 * Builds the injector for the route-info screen. factory() returns a Factory whose create checks
 * both arguments for null and returns a component that keeps the AppComponent. Calling inject on
 * that component fills a RouteInfoFragment's base-fragment fields. It gives the fragment a newly
 * built RouteInfoPresenter plus services read from the AppComponent. Apart from that AppComponent
 * reference, no state is kept between inject calls.
 */
package com.brilatix.modules.shuttle.routeinfo.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.routeinfo.presenter.RouteInfoPresenter;
import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerRouteInfoComponent {
  private DaggerRouteInfoComponent() {
  }

  public static RouteInfoComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements RouteInfoComponent.Factory {
    @Override
    public RouteInfoComponent create(AppComponent component, RouteInfoFragment fragment) {
      // Throws NullPointerException on a null argument before any component is created.
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(fragment);
      return new RouteInfoComponentImpl(component);
    }
  }

  public static final class RouteInfoComponentImpl implements RouteInfoComponent {
    public final AppComponent appComponent;

    public RouteInfoComponentImpl(AppComponent appComponent) {

      this.appComponent = appComponent;

    }

    @Override
    public void inject(RouteInfoFragment fragment) {
      injectRouteInfoFragment(fragment);
    }

    /**
     * The presenter is set first. If a later AppComponent getter returns null,
     * checkNotNullFromComponent throws NullPointerException, and the fragment is left with only
     * some of its fields set.
     */
    private RouteInfoFragment injectRouteInfoFragment(RouteInfoFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, presenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }

    /**
     * Builds a new presenter on every call, so injecting the same fragment twice replaces its
     * presenter with a different instance. The coroutine scope comes from the AppComponent's
     * defaultCoroutineScope getter and the dispatcher from its appDispatcher getter.
     */
    private RouteInfoPresenter presenter() {
      return new RouteInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.shuttleRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
    }
  }
}
