/*
 * Wires the reset-password screen. A Factory checks the AppComponent and ResetPasswordFragment,
 * then ResetPasswordComponentImpl keeps them and builds the router provider once, in its
 * constructor. Each inject call builds a new ResetPasswordPresenter from AppComponent dependencies
 * plus the shared router. It writes that presenter into the fragment through
 * BaseFragment_MembersInjector, along with the app-wide listeners and providers. Construction must
 * finish before inject, because inject reads bindRouterProvider.
 */
package com.brilatix.modules.forgotpassword.password.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract;
import com.brilatix.modules.forgotpassword.password.presenter.ResetPasswordPresenter;
import com.brilatix.modules.forgotpassword.password.router.ResetPasswordRouter_Factory;
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment;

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
    "deprecation"
})
public final class DaggerResetPasswordComponent {
  private DaggerResetPasswordComponent() {
  }

  public static ResetPasswordComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ResetPasswordComponent.Factory {
    private Factory() {
    }

    @Override
    public ResetPasswordComponent create(AppComponent appComponent, ResetPasswordFragment view) {
      // If either argument is null, a NullPointerException is thrown here, before any component
      // state exists.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(view);
      return new ResetPasswordComponentImpl(appComponent, view);
    }
  }

  public static final class ResetPasswordComponentImpl implements ResetPasswordComponent {
    public final AppComponent appComponent;

    /**
     * Set only by initialize during construction, not at declaration, as is bindRouterProvider.
     */
    public Provider<ResetPasswordFragment> fragmentProvider;

    public Provider<ResetPasswordContract.Router> bindRouterProvider;

    public ResetPasswordComponentImpl(AppComponent appComponent, ResetPasswordFragment view) {
      this.appComponent = appComponent;

      initialize(appComponent, view);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final ResetPasswordFragment view) {
      // The view is wrapped so the router factory can read it as a provider. DoubleCheck on the
      // next binding memoizes the router, so every presenter this component builds gets the same
      // router, tied to this one fragment instance.
      this.fragmentProvider = InstanceFactory.create(view);
      // The router is bound to its contract interface, so the concrete factory is widened here.
      this.bindRouterProvider = DoubleCheck.provider((Provider) ResetPasswordRouter_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(ResetPasswordFragment fragment) {
      // Sets a newly built presenter on the fragment at each call; calling it twice yields two
      // presenters that share one router.
      injectResetPasswordFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      // Each AppComponent getter is checked with checkNotNullFromComponent, which throws
      // NullPointerException if the app graph returns null. Arguments follow the presenter
      // constructor's order: context, router, repository, strings, tracking, scope, dispatcher.
      BaseFragment_MembersInjector.injectPresenter(instance, new ResetPasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.forgotPasswordRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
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
