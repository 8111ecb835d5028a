/*
 * Wires a HapticSamplesFragment to its dependencies. factory().create checks both arguments for
 * null and builds HapticSamplesComponentImpl. While it is being constructed, that class keeps the
 * app-level component and prepares a router provider tied to the given fragment. inject() then
 * fills the fragment's base-class fields with a newly built presenter and several objects read
 * from AppComponent. The router is memoized per component through DoubleCheck. A new presenter is
 * created on every inject call.
 */
package com.brilatix.modules.locallogger.haptic.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.locallogger.haptic.contract.HapticSamplesContract;
import com.brilatix.modules.locallogger.haptic.presenter.HapticSamplesPresenter;
import com.brilatix.modules.locallogger.haptic.router.HapticSamplesRouter_Factory;
import com.brilatix.modules.locallogger.haptic.view.HapticSamplesFragment;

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
public final class DaggerHapticSamplesComponent {
  private DaggerHapticSamplesComponent() {
  }

  public static HapticSamplesComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements HapticSamplesComponent.Factory {
    private Factory() {
    }

    @Override
    public HapticSamplesComponent create(AppComponent appComponent,
        HapticSamplesFragment fragment) {
      // The checks throw a NullPointerException at creation time, so a null argument never reaches
      // the constructor.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new HapticSamplesComponentImpl(appComponent, fragment);
    }
  }

  public static final class HapticSamplesComponentImpl implements HapticSamplesComponent {
    public final AppComponent appComponent;

    /**
     * Wraps the fragment passed to create in InstanceFactory, so get() always returns that same
     * fragment object.
     */
    public Provider<HapticSamplesFragment> fragmentProvider;

    /**
     * DoubleCheck keeps the first router it builds, so every presenter made by this component
     * shares one router bound to the create-time fragment.
     */
    public Provider<HapticSamplesContract.Router> bindRouterProvider;

    public HapticSamplesComponentImpl(AppComponent appComponentParam,
        HapticSamplesFragment fragmentParam) {
      this.appComponent = appComponentParam;
      // initialize must run here, before any inject call, because getHapticSamplesPresenter reads
      // bindRouterProvider and would find it null otherwise.
      initialize(appComponentParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final HapticSamplesFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The raw cast lets the factory, which yields HapticSamplesRouter, be stored as a provider
      // of the Router interface.
      this.bindRouterProvider = DoubleCheck.provider((Provider) HapticSamplesRouter_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(HapticSamplesFragment fragment) {
      injectHapticSamplesFragment(fragment);
    }

    private HapticSamplesFragment injectHapticSamplesFragment(HapticSamplesFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, this.getHapticSamplesPresenter());
      // checkNotNullFromComponent throws if AppComponent returns null for any of these bindings,
      // so the fragment never receives a null dependency.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }

    private HapticSamplesPresenter getHapticSamplesPresenter() {
      // Arguments follow the presenter constructor's order: router, haptic engine, track
      // repository, coroutine scope, dispatcher provider. Swapping the scope and dispatcher would
      // not compile, because their types differ.
      return new HapticSamplesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.hapticEngine()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
    }
  }
}
