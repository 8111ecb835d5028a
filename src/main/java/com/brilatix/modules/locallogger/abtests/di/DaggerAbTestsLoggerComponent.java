/*
 * Connects an AbTestsLoggerFragment to its dependencies using Dagger. factory().create rejects
 * null arguments and returns an AbTestsLoggerComponentImpl, whose constructor wraps the fragment
 * in a provider and builds a memoized router provider from it. inject fills the fragment's
 * base-class fields. It starts with a new AbTestsLoggerPresenter, built from a haptic engine taken
 * from AppComponent and the shared router. It then sets listeners, preferences and UI providers,
 * also read from AppComponent.
 */
package com.brilatix.modules.locallogger.abtests.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.locallogger.abtests.contract.AbTestsLoggerContract;
import com.brilatix.modules.locallogger.abtests.presenter.AbTestsLoggerPresenter;
import com.brilatix.modules.locallogger.abtests.router.AbTestsLoggerRouter_Factory;
import com.brilatix.modules.locallogger.abtests.view.AbTestsLoggerFragment;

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
public final class DaggerAbTestsLoggerComponent {
  private DaggerAbTestsLoggerComponent() {
  }

  public static AbTestsLoggerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AbTestsLoggerComponent.Factory {
    @Override
    public AbTestsLoggerComponent create(AppComponent appComponent, AbTestsLoggerFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      // Passing the fragment itself into the component lets the router be built around that same
      // fragment instance.
      return new AbTestsLoggerComponentImpl(appComponent, fragment);
    }
  }

  // All state is set in the constructor, so an instance is ready for inject as soon as create
  // returns.
  public static final class AbTestsLoggerComponentImpl implements AbTestsLoggerComponent {
    public final AppComponent appComponent;

    public dagger.internal.Factory<AbTestsLoggerFragment> fragmentProvider;

    public Provider<AbTestsLoggerContract.Router> bindRouterProvider;

    public AbTestsLoggerComponentImpl(AppComponent appComponent,
        AbTestsLoggerFragment fragmentParam) {
      this.appComponent = appComponent;
      initialize(appComponent, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final AbTestsLoggerFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Wrapping the factory in DoubleCheck makes the router a per-component singleton, built on
      // first use and reused by every presenter this component creates.
      this.bindRouterProvider = DoubleCheck.provider((Provider) AbTestsLoggerRouter_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(AbTestsLoggerFragment fragment) {
      injectAbTestsLoggerFragment(fragment);
    }

    @CanIgnoreReturnValue
    private AbTestsLoggerFragment injectAbTestsLoggerFragment(AbTestsLoggerFragment instance) {
      // Every lookup below passes through checkNotNullFromComponent. A null returned by
      // AppComponent throws a NullPointerException, and the fields after it stay unset.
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

    private AbTestsLoggerPresenter presenter() {
      // The haptic engine is looked up before the router is fetched, following argument order, and
      // a new presenter is built on every call.
      return new AbTestsLoggerPresenter(Preconditions.checkNotNullFromComponent(appComponent.hapticEngine()), bindRouterProvider.get());
    }
  }
}
