/*
 * Wires a PathsFragment from a parent AppComponent and the fragment itself. factory() returns a
 * Factory whose create rejects null arguments and builds a PathsComponentImpl. That constructor
 * prepares one memoized router provider built around the fragment. Each inject call then creates a
 * new PathsPresenter from that router and the localized strings provider. It sets the presenter
 * and seven other AppComponent values on the fragment through BaseFragment_MembersInjector.
 */
package com.brilatix.modules.shuttle.paths.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.paths.contract.PathsContract;
import com.brilatix.modules.shuttle.paths.presenter.PathsPresenter;
import com.brilatix.modules.shuttle.paths.router.PathsRouter_Factory;
import com.brilatix.modules.shuttle.paths.view.PathsFragment;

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
public final class DaggerPathsComponent {
  private DaggerPathsComponent() {
  }

  public static PathsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PathsComponent.Factory {
    @Override
    public PathsComponent create(AppComponent appComponent, PathsFragment fragment) {
      // Checking both arguments up front makes a null fail at creation with a
      // NullPointerException, rather than later inside inject.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new PathsComponentImpl(appComponent, fragment);
    }
  }

  public static final class PathsComponentImpl implements PathsComponent {
    public final AppComponent appComponent;

    public dagger.internal.Factory<PathsFragment> fragmentProvider;

    public Provider<PathsContract.Router> bindRouterProvider;

    public PathsComponentImpl(AppComponent appComponentParam, PathsFragment fragmentParam) {
      // The AppComponent is stored because inject pulls the strings provider and seven fragment
      // values from it on every call.
      this.appComponent = appComponentParam;
      initialize(appComponentParam, fragmentParam);

    }

    private void initialize(final AppComponent appComponentParam,
        final PathsFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck makes the first get() build a PathsRouter around the fragment and return that
      // same router afterwards. Every presenter from this component instance shares it.
      this.bindRouterProvider = DoubleCheck.provider((Provider) PathsRouter_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(PathsFragment pathsFragment) {
      injectPathsFragment(pathsFragment);
    }

    private PathsFragment injectPathsFragment(PathsFragment instance) {
      // The presenter is new on each inject call, but its router is the shared one. Unlike
      // PathPresenter, it needs only the router and the localized strings, and a null strings
      // provider from AppComponent throws here.
      BaseFragment_MembersInjector.injectPresenter(instance, new PathsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
      // These seven values come straight from AppComponent on each call. checkNotNullFromComponent
      // turns a null from any of them into a NullPointerException.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      // The fragment passed in is returned unchanged; inject discards it.
      return instance;
    }
  }
}
