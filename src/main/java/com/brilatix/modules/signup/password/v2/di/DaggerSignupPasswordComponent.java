/*
 * Wires the signup password screen's objects for Dagger. factory() hands out a Factory whose
 * create() takes the app-level component and the fragment, and the resulting component fills in
 * the fragment's presenter and base-fragment dependencies. The fragment instance and one memoized
 * router are set up once, at construction. Everything else is pulled from the AppComponent on each
 * injection. As a result, every inject() builds a new SignupPasswordPresenter, while all
 * presenters built by one component share the same router.
 */
package com.brilatix.modules.signup.password.v2.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.password.v2.contract.SignupPasswordContract;
import com.brilatix.modules.signup.password.v2.presenter.SignupPasswordPresenter;
import com.brilatix.modules.signup.password.v2.router.SignupPasswordRouter_Factory;
import com.brilatix.modules.signup.password.v2.view.SignupPasswordFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSignupPasswordComponent {
  private DaggerSignupPasswordComponent() {
  }

  public static SignupPasswordComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SignupPasswordComponent.Factory {
    private Factory() {
    }

    @Override
    public final SignupPasswordComponent create(AppComponent appComponent,
        SignupPasswordFragment fragment) {
      // Both arguments must be non-null; a null throws NullPointerException here at creation
      // rather than later during injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new SignupPasswordComponentImpl(appComponent, fragment);
    }
  }

  public static final class SignupPasswordComponentImpl implements SignupPasswordComponent {
    /**
     * Source of every app-wide dependency; each accessor is called again on every injection and
     * the results are not cached on this component.
     */
    public final AppComponent appComponent;

    public dagger.internal.Factory<SignupPasswordFragment> fragmentProvider;

    public Provider<SignupPasswordContract.Router> bindRouterProvider;

    public SignupPasswordComponentImpl(AppComponent appComponentParam,
        SignupPasswordFragment fragmentParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final SignupPasswordFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.<SignupPasswordFragment>create(fragmentParam);
      // DoubleCheck memoizes: the first get() builds the router from the stored fragment, and
      // every later get() on this component returns that same instance. The raw cast bridges the
      // router factory's concrete type to the contract's Router interface.
      this.bindRouterProvider = DoubleCheck.provider((Provider) SignupPasswordRouter_Factory.create(fragmentProvider));
    }

    @Override
    public final void inject(SignupPasswordFragment signupPasswordFragment) {
      injectSignupPasswordFragment(signupPasswordFragment);
    }

    private SignupPasswordPresenter signupPasswordPresenter() {
      // Each call makes a fresh presenter. The arguments follow the presenter constructor's
      // parameter order, and checkNotNullFromComponent throws if the AppComponent returns null for
      // any of them.
      return new SignupPasswordPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.forgotPasswordRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
    }

    private SignupPasswordFragment injectSignupPasswordFragment(
        SignupPasswordFragment instance) {
      // The presenter is built before any setter runs, so a null from one of its AppComponent
      // accessors fails before any field on the fragment is written.
      BaseFragment_MembersInjector.injectPresenter(instance, signupPasswordPresenter());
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
