/*
 * Wires one LanguagesV2Fragment to its dependencies using Dagger. factory().create checks both
 * arguments and builds a LanguagesV2ComponentImpl, whose constructor wraps the fragment in a
 * provider and builds a cached router provider on top of it. inject then fills the fragment's
 * base-class fields: first a fresh LanguagesV2Presenter built from that cached router plus
 * services from AppComponent, then listeners and providers also read from AppComponent. Every
 * AppComponent lookup goes through checkNotNullFromComponent, so a null from the parent component
 * fails with a NullPointerException at injection time.
 */
package com.brilatix.modules.languagepicker.v2.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.languagepicker.v2.contract.LanguagesV2Contract;
import com.brilatix.modules.languagepicker.v2.presenter.LanguagesV2Presenter;
import com.brilatix.modules.languagepicker.v2.router.LanguagesV2Router_Factory;
import com.brilatix.modules.languagepicker.v2.view.LanguagesV2Fragment;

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
public final class DaggerLanguagesV2Component {
  private DaggerLanguagesV2Component() {
  }

  public static LanguagesV2Component.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements LanguagesV2Component.Factory {
    @Override
    public LanguagesV2Component create(AppComponent appComponent, LanguagesV2Fragment fragment) {
      // Both checks fail fast with a NullPointerException here, before initialize or inject can
      // run.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new LanguagesV2ComponentImpl(appComponent, fragment);
    }
  }

  public static final class LanguagesV2ComponentImpl implements LanguagesV2Component {
    public final AppComponent appComponent;

    public dagger.internal.Factory<LanguagesV2Fragment> fragmentProvider;

    public Provider<LanguagesV2Contract.Router> bindRouterProvider;

    public LanguagesV2ComponentImpl(AppComponent appComponent,
        LanguagesV2Fragment fragmentParam) {
      this.appComponent = appComponent;
      // The router provider has to be set up here, before any inject call, because presenter()
      // dereferences bindRouterProvider.
      initialize(appComponent, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final LanguagesV2Fragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck memoizes the router, so it is created lazily on the first get() and one
      // component instance hands that same router to every presenter it builds. The raw cast lets
      // the factory of the concrete router be stored as a provider of the contract type.
      this.bindRouterProvider = DoubleCheck.provider((Provider) LanguagesV2Router_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(LanguagesV2Fragment fragment) {
      injectLanguagesV2Fragment(fragment);
    }

    @CanIgnoreReturnValue
    private LanguagesV2Fragment injectLanguagesV2Fragment(LanguagesV2Fragment instance) {
      // The presenter is built per call, so calling inject twice gives the fragment a new
      // presenter that still shares the cached router.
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

    private LanguagesV2Presenter presenter() {
      // Arguments are evaluated left to right, so the router is created or reused before any
      // AppComponent lookup. A null from any lookup throws, and no presenter is built.
      return new LanguagesV2Presenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
    }
  }
}
