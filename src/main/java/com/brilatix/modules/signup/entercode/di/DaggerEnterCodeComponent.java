/*
 * Assembles the enter-code screen's dependencies. factory() hands out a Factory whose create
 * checks its two arguments and builds an EnterCodeComponentImpl bound to one AppComponent and one
 * EnterCodeFragment. That object keeps a once-only router. When inject is called, it builds an
 * EnterCodePresenter and sets it and the base-fragment fields on the fragment, taking everything
 * except the router from AppComponent. Calls must go create first, then inject.
 */
package com.brilatix.modules.signup.entercode.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract;
import com.brilatix.modules.signup.entercode.presenter.EnterCodePresenter;
import com.brilatix.modules.signup.entercode.router.EnterCodeRouter_Factory;
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment;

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
public final class DaggerEnterCodeComponent {
  // Not instantiable; the component is reached only through the static factory().
  private DaggerEnterCodeComponent() {
  }

  public static EnterCodeComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EnterCodeComponent.Factory {
    @Override
    public final EnterCodeComponent create(AppComponent appComponent, EnterCodeFragment fragment) {
      // Null arguments are rejected here, so a missing AppComponent or fragment fails at create
      // time instead of during inject.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new EnterCodeComponentImpl(appComponent, fragment);
    }
  }

  public static final class EnterCodeComponentImpl implements EnterCodeComponent {
    public final AppComponent appComponent;

    public final dagger.internal.Factory fragmentProvider;

    /**
     * DoubleCheck caches the first router it builds, so every inject on this component instance
     * hands the presenter the same router.
     */
    public final Provider<EnterCodeContract.Router> bindRouterProvider;

    public EnterCodeComponentImpl(AppComponent appComponentParam,
        EnterCodeFragment fragmentParam) {
      this.appComponent = appComponentParam;
      // The fragment is wrapped as a provider because the router factory takes providers, not
      // plain values.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The router factory is typed to the concrete router, so it is bound through a raw provider.
      this.bindRouterProvider = DoubleCheck.provider((Provider) EnterCodeRouter_Factory.create(fragmentProvider));
    }

    @Override
    public final void inject(EnterCodeFragment fragmentParam) {
      injectEnterCodeFragment(fragmentParam);
    }

    private EnterCodeFragment injectEnterCodeFragment(EnterCodeFragment instance) {
      // Unlike the router, a new presenter is built on each inject call. Every AppComponent value
      // goes through checkNotNullFromComponent, which throws if the app component returns null for
      // that binding. Arguments follow the EnterCodePresenter constructor order: router, verify,
      // forgot-password, strings, buildings, token, preferences, track, logger, scope,
      // dispatchers.
      BaseFragment_MembersInjector.injectPresenter(instance, new EnterCodePresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.verifyRepository()), Preconditions.checkNotNullFromComponent(appComponent.forgotPasswordRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // The remaining base-fragment fields are set on the same instance after the presenter, each
      // again null-checked against AppComponent.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      // Returns the very instance it was given, now with all fields filled.
      return instance;
    }
  }
}
