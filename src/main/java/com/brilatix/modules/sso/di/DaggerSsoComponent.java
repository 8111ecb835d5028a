/*
 * Wires an SsoSignInFragment for injection. factory() returns a Factory whose create null-checks
 * the AppComponent and fragment and returns an SsoComponentImpl holding both. inject then sets the
 * fragment's base fields, building an SsoPresenter with an SsoRouter around the stored fragment
 * and objects taken from the AppComponent. Nothing is memoized, so every inject call creates both
 * a fresh presenter and a fresh router.
 */
package com.brilatix.modules.sso.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.sso.presenter.SsoPresenter;
import com.brilatix.modules.sso.router.SsoRouter;
import com.brilatix.modules.sso.view.SsoSignInFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSsoComponent {
  private DaggerSsoComponent() {
  }

  public static SsoComponent.Factory factory() {
    // Goes through the public int constructor, which ignores its value and delegates to the
    // private no-argument one.
    return new Factory(0);
  }

  public static final class Factory implements SsoComponent.Factory {
    public Factory(int unused) {
      this();
    }

    private Factory() {
    }

    @Override
    public SsoComponent create(AppComponent appComponent, SsoSignInFragment fragment) {
      // Throws NullPointerException on a null argument before any component exists.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new SsoComponentImpl(appComponent, fragment);
    }
  }

  public static final class SsoComponentImpl implements SsoComponent {
    public final AppComponent appComponent;

    /**
     * The router is built from this fragment, the one given to create, not from the fragment
     * passed to inject, so the two can differ if inject receives another instance.
     */
    public final SsoSignInFragment fragment;

    public SsoComponentImpl(AppComponent appComponentParam, SsoSignInFragment fragmentParam) {
      this.appComponent = appComponentParam;
      this.fragment = fragmentParam;

    }

    private SsoSignInFragment injectSsoSignInFragment(SsoSignInFragment instance) {
      // The SsoPresenter constructor takes thirteen arguments in a fixed order. Every AppComponent
      // value is null-checked, and a null throws before the fragment has received any field.
      BaseFragment_MembersInjector.injectPresenter(instance, new SsoPresenter(Preconditions.checkNotNullFromComponent(appComponent.ssoRepository()), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), new SsoRouter(fragment), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // These seven base-fragment fields come from the AppComponent in the same order the
      // Spotlight component uses.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }

    @Override
    public void inject(SsoSignInFragment fragment) {
      // The returned instance is discarded because the fragment is changed in place.
      injectSsoSignInFragment(fragment);
    }
  }
}
