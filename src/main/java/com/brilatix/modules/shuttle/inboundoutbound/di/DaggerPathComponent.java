/*
 * Wires a BasePathFragment from a parent AppComponent and the fragment itself. factory() returns a
 * Factory whose create rejects null arguments and builds a PathComponentImpl. That constructor
 * sets up one memoized router provider around the fragment before any injection happens. Each
 * inject call then builds a new PathPresenter from that router and five AppComponent services. It
 * sets the presenter on the fragment, along with seven other AppComponent values, through
 * BaseFragment_MembersInjector.
 */
package com.brilatix.modules.shuttle.inboundoutbound.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract;
import com.brilatix.modules.shuttle.inboundoutbound.presenter.PathPresenter;
import com.brilatix.modules.shuttle.inboundoutbound.router.PathRouter_Factory;
import com.brilatix.modules.shuttle.inboundoutbound.view.BasePathFragment;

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
public final class DaggerPathComponent {
  private DaggerPathComponent() {
  }

  public static PathComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PathComponent.Factory {
    @Override
    public PathComponent create(AppComponent appComponent, BasePathFragment fragment) {
      // Both checks run before the component is built, so a null argument fails here with a
      // NullPointerException instead of later inside inject.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new PathComponentImpl(appComponent, fragment);
    }
  }

  public static final class PathComponentImpl implements PathComponent {
    public final AppComponent appComponent;

    public dagger.internal.Factory<BasePathFragment> fragmentProvider;

    public Provider<PathContract.Router> bindRouterProvider;

    public PathComponentImpl(AppComponent appComponentParam,
        BasePathFragment fragmentParam) {
      // The AppComponent is kept because inject reads every service except the router from it on
      // each call; initialize itself uses only the fragment.
      this.appComponent = appComponentParam;
      initialize(appComponentParam, fragmentParam);

    }

    private void initialize(final AppComponent appComponentParam,
        final BasePathFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck memoizes the provider: the first get() builds a PathRouter around the
      // fragment, and every later get() returns that same router. All presenters made by this
      // component instance therefore share one router. The raw cast lets a PathRouter factory
      // stand in for a PathContract.Router provider.
      this.bindRouterProvider = DoubleCheck.provider((Provider) PathRouter_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(BasePathFragment pathFragment) {
      injectPathFragment(pathFragment);
    }

    private BasePathFragment injectPathFragment(BasePathFragment instance) {
      // A new presenter is built on every inject call, even though the router is shared.
      // checkNotNullFromComponent throws a NullPointerException if AppComponent returns null for
      // any of the five services.
      BaseFragment_MembersInjector.injectPresenter(instance, new PathPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.shuttleRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // These seven values are read from AppComponent again on each call; this component keeps no
      // copy of them.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      // The same fragment passed in is returned; inject ignores it.
      return instance;
    }
  }
}
