/*
 * Wires a PaymentWebViewFragment from an AppComponent. factory() returns a Factory whose create
 * checks both arguments for null and keeps only the AppComponent in a PaymentWebViewComponentImpl.
 * Each call to inject on that object builds a new PaymentWebViewPresenter from eight AppComponent
 * dependencies, then sets it and seven shared services on the fragment through
 * BaseFragment_MembersInjector.
 */
package com.brilatix.modules.webview.payment.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.webview.payment.presenter.PaymentWebViewPresenter;
import com.brilatix.modules.webview.payment.view.PaymentWebViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPaymentWebViewComponent {
  /**
   * The private constructor leaves the static factory() method as the only way in.
   */
  private DaggerPaymentWebViewComponent() {}

  public static PaymentWebViewComponent.Factory factory() {
    // The int value is ignored; Factory(int) only forwards to the private no-arg constructor.
    return new Factory(0);
  }

  public static final class Factory implements PaymentWebViewComponent.Factory {
    public Factory(int i) {
      this();
    }

    @Override
    public final PaymentWebViewComponent create(
        AppComponent component, PaymentWebViewFragment fragment) {
      // Both checks throw NullPointerException on a null argument before any component exists,
      // although only the AppComponent is stored.
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(fragment);
      return new PaymentWebViewComponentImpl(component);
    }

    private Factory() {}
  }

  public static final class PaymentWebViewComponentImpl implements PaymentWebViewComponent {
    /**
     * Every dependency that inject hands out comes from here, and it is queried again on each
     * inject call.
     */
    public final AppComponent appComponent;

    public PaymentWebViewComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(PaymentWebViewFragment fragment) {
      // checkNotNullFromComponent throws NullPointerException if an AppComponent method returns
      // null, so a missing binding fails before the fragment gets anything; arguments follow the
      // PaymentWebViewPresenter constructor order.
      BaseFragment_MembersInjector.injectPresenter(fragment, new PaymentWebViewPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.context()),
          Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()),
          Preconditions.checkNotNullFromComponent(appComponent.trackRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()),
          Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      BaseFragment_MembersInjector.injectDarklyListener(fragment,
          Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(fragment,
          Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment,
          Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      // The presenter above and the fragment both receive their preferences from the same
      // sharedPreferences() method.
      BaseFragment_MembersInjector.injectSharedPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(fragment,
          Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(fragment,
          Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment,
          Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    }
  }
}
