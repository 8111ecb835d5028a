/*
 * Supplies PaymentWebViewRouter objects, each built around the fragment returned by a single
 * provider; create accepts javax.inject or Dagger providers and wraps the former, and get()
 * constructs a new router on every call.
 */
package com.brilatix.modules.webview.payment.router;

import com.brilatix.modules.webview.payment.view.PaymentWebViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentWebViewRouter_Factory implements Factory<PaymentWebViewRouter> {
  public final Provider<PaymentWebViewFragment> fragmentProvider;

  public PaymentWebViewRouter_Factory(Provider<PaymentWebViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentWebViewRouter get() {
    // The fragment is fetched from the provider on each get(), so the router gets whatever
    // instance the provider returns at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static PaymentWebViewRouter_Factory create(
      javax.inject.Provider<PaymentWebViewFragment> fragmentProvider) {
    return new PaymentWebViewRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static PaymentWebViewRouter_Factory create(
      Provider<PaymentWebViewFragment> fragmentProvider) {
    return new PaymentWebViewRouter_Factory(fragmentProvider);
  }

  public static PaymentWebViewRouter newInstance(PaymentWebViewFragment fragment) {
    return new PaymentWebViewRouter(fragment);
  }
}
