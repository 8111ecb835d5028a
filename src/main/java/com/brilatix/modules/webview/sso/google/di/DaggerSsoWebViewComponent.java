/*
 * Wires an SsoWebViewFragment from an AppComponent in the same shape as the payment component.
 * factory() yields a Factory whose create null-checks both arguments and keeps only the
 * AppComponent. inject then constructs a new SsoWebViewPresenter from six AppComponent
 * dependencies and sets it, along with seven base-fragment services, through
 * BaseFragment_MembersInjector.
 */
package com.brilatix.modules.webview.sso.google.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.webview.sso.google.presenter.SsoWebViewPresenter;
import com.brilatix.modules.webview.sso.google.view.SsoWebViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerSsoWebViewComponent {
  private DaggerSsoWebViewComponent() {}

  public static SsoWebViewComponent.Factory factory() {
    // Factory(0) forwards to the private constructor; the int value plays no role.
    return new Factory(0);
  }

  public static final class Factory implements SsoWebViewComponent.Factory {
    public Factory(int i) {
      this();
    }

    @Override
    public final SsoWebViewComponent create(
        AppComponent component, SsoWebViewFragment fragment) {
      // Null arguments fail at once with NullPointerException; the fragment is only checked here,
      // since inject receives it again later.
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(fragment);
      return new SsoWebViewComponentImpl(component);
    }

    private Factory() {}
  }

  public static final class SsoWebViewComponentImpl implements SsoWebViewComponent {
    /**
     * Held for the component's lifetime and queried again on every inject call.
     */
    public final AppComponent appComponent;

    public SsoWebViewComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(SsoWebViewFragment fragment) {
      // Unlike the payment presenter, this one takes a localLoggerListener and only
      // trackRepository as a repository; any null returned by AppComponent raises
      // NullPointerException before the fragment is touched.
      BaseFragment_MembersInjector.injectPresenter(fragment, new SsoWebViewPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.context()),
          Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()),
          Preconditions.checkNotNullFromComponent(appComponent.trackRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()),
          Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()),
          Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      BaseFragment_MembersInjector.injectDarklyListener(fragment,
          Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(fragment,
          Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment,
          Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(fragment,
          Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(fragment,
          Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      // Every inject call sets all seven base-fragment members, so calling inject twice sets each
      // of them again with fresh lookups.
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment,
          Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    }
  }
}
