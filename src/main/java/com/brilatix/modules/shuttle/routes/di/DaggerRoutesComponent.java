/*
 * Builds the injector for the routes screen. The Factory checks its AppComponent and
 * RoutesFragment for null and hands both to a component. When constructed, the component wraps the
 * fragment in a memoized router provider, so every presenter made by one component shares a single
 * RoutesRouter tied to that fragment. inject then fills the fragment's base-fragment fields with a
 * new RoutesPresenter and with services read from the AppComponent. The router provider must be
 * set in the constructor before inject runs, because presenter() reads it.
 */
package com.brilatix.modules.shuttle.routes.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.routes.contract.RoutesContract;
import com.brilatix.modules.shuttle.routes.presenter.RoutesPresenter;
import com.brilatix.modules.shuttle.routes.router.RoutesRouter_Factory;
import com.brilatix.modules.shuttle.routes.view.RoutesFragment;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerRoutesComponent {
  private DaggerRoutesComponent() {
  }

  public static RoutesComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements RoutesComponent.Factory {
    @Override
    public RoutesComponent create(AppComponent component, RoutesFragment fragment) {
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(fragment);
      return new RoutesComponentImpl(component, fragment);
    }
  }

  public static final class RoutesComponentImpl implements RoutesComponent {
    public final AppComponent appComponent;

    /**
     * Holds the memoized router. The field is not final, but it is assigned only in initialize,
     * which the constructor calls.
     */
    public Provider<RoutesContract.Router> bindRouterProvider;

    public RoutesComponentImpl(AppComponent appComponent, RoutesFragment fragment) {

      this.appComponent = appComponent;

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RoutesFragment fragment) {
      // InstanceFactory turns the fragment into a provider, and RoutesRouter_Factory builds a
      // router from it. DoubleCheck caches the first router, so later get calls return that same
      // one. The raw cast lets the provider be stored under the contract's Router type.
      this.bindRouterProvider = DoubleCheck.provider((Provider) RoutesRouter_Factory.create(InstanceFactory.create(fragment)));
    }

    @Override
    public void inject(RoutesFragment fragment) {
      injectRoutesFragment(fragment);
    }

    /**
     * The presenter goes in first, then the app-level services. A null from any AppComponent
     * getter throws NullPointerException partway through, leaving the earlier fields set.
     */
    private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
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

    private RoutesPresenter presenter() {
      // The router passed first is always the cached one, while the presenter itself is new on
      // each call. The repositories, strings, scope and dispatcher all come from the AppComponent
      // and are each checked for null.
      return new RoutesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.shuttleRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
    }
  }
}
