/*
 * Creates PaymentsRouter objects for a PaymentsFragment taken from a provider: get() reads the
 * fragment and passes it to newInstance, which calls the router constructor. In the payments
 * component the fragment provider is a constant InstanceFactory and the factory is wrapped in
 * DoubleCheck, so that component builds only one router.
 */
package com.brilatix.modules.payment.router;

import com.brilatix.modules.payment.view.PaymentsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsRouter_Factory implements Factory<PaymentsRouter> {
  private final Provider<PaymentsFragment> fragmentProvider;

  public PaymentsRouter_Factory(Provider<PaymentsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentsRouter get() {
    // Each call reads the fragment provider again and builds a new router. Any caching is left to
    // the caller's wrapper.
    return newInstance(fragmentProvider.get());
  }

  public static PaymentsRouter_Factory create(
      javax.inject.Provider<PaymentsFragment> fragmentProvider) {
    // Adapts a javax.inject provider so the stored field is always the dagger.internal type.
    return new PaymentsRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static PaymentsRouter_Factory create(Provider<PaymentsFragment> fragmentProvider) {
    return new PaymentsRouter_Factory(fragmentProvider);
  }

  public static PaymentsRouter newInstance(PaymentsFragment fragment) {
    return new PaymentsRouter(fragment);
  }
}
