/*
 * Wires the password screen. A Factory validates the AppComponent and PasswordFragment, the
 * component caches one router built from that fragment, and inject fills the fragment's presenter,
 * base-fragment dependencies and a token provider. The presenter needs thirteen collaborators,
 * twelve of them fetched from AppComponent during inject. A new presenter is therefore constructed
 * on each inject call, while the router stays shared.
 */
package com.brilatix.modules.password.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.password.contract.PasswordContract;
import com.brilatix.modules.password.presenter.PasswordPresenter;
import com.brilatix.modules.password.router.PasswordRouter_Factory;
import com.brilatix.modules.password.view.PasswordFragment;
import com.brilatix.modules.password.view.PasswordFragment_MembersInjector;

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
public final class DaggerPasswordComponent {
  private DaggerPasswordComponent() {
  }

  public static PasswordComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PasswordComponent.Factory {
    @Override
    public PasswordComponent create(AppComponent appComponent, PasswordFragment fragment) {
      // Rejects null inputs up front with NullPointerException, before any provider is created.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new PasswordComponentImpl(appComponent, fragment);
    }
  }

  public static final class PasswordComponentImpl implements PasswordComponent {
    public Provider<PasswordFragment> fragmentProvider;

    public Provider<PasswordContract.Router> bindRouterProvider;

    public final AppComponent appComponent;

    public PasswordComponentImpl(AppComponent appComponent, PasswordFragment fragment) {

      this.appComponent = appComponent;
      // Providers are set here rather than lazily in inject, so bindRouterProvider exists before
      // the first injection asks for it.
      initialize(appComponent, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final PasswordFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Memoizing wrapper: the first get() builds a PasswordRouter around the create-time
      // fragment, and every later call returns that same router. The raw cast matches the concrete
      // router factory to the contract-typed field.
      this.bindRouterProvider = DoubleCheck.provider((Provider) PasswordRouter_Factory.create(fragmentProvider));

    }

    @Override
    public void inject(PasswordFragment fragment) {
      injectPasswordFragment(fragment);
    }

    private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
      // Arguments must follow the PasswordPresenter constructor order. Each AppComponent value
      // passes through checkNotNullFromComponent, which throws when the app-level binding yields
      // null, so a misconfigured dependency fails during inject.
      BaseFragment_MembersInjector.injectPresenter(instance, new PasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.forgotPasswordRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      // sharedPreferences is requested from AppComponent a second time here; the fragment and the
      // presenter each receive whatever their own call returns.
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      // Password-specific member, set after all base-fragment members; it is the only injection
      // here beyond BaseFragment's set.
      PasswordFragment_MembersInjector.injectTokenProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()));
      return instance;
    }
  }
}
