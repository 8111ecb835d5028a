/*
 * Builds a PaymentMethodRouter around a PaymentMethodFragment. get() takes the fragment from the
 * stored provider and passes it to newInstance, which calls the router's constructor. The binding
 * is unscoped and unqualified.
 */
package com.brilatix.miniappsdk.modules.payment.router;

import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentMethodRouter_Factory implements Factory<PaymentMethodRouter> {
  public final Provider<PaymentMethodFragment> fragmentProvider;

  public PaymentMethodRouter_Factory(Provider<PaymentMethodFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentMethodRouter get() {
    // The fragment is fetched on every call, so each router wraps whatever fragment the provider
    // returns at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static PaymentMethodRouter_Factory create(
      javax.inject.Provider<PaymentMethodFragment> fragmentProvider) {
    // asDaggerProvider adapts the javax.inject.Provider to Dagger's Provider type.
    return new PaymentMethodRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static PaymentMethodRouter_Factory create(
      Provider<PaymentMethodFragment> fragmentProvider) {
    return new PaymentMethodRouter_Factory(fragmentProvider);
  }

  public static PaymentMethodRouter newInstance(PaymentMethodFragment fragment) {
    // The fragment is passed without a null check.
    return new PaymentMethodRouter(fragment);
  }
}
