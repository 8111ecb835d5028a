/*
 * Builds the add-payment router from a fragment that is supplied through a provider, so an
 * injector can ask for a router whenever it needs one. get() reads the fragment and passes it to
 * newInstance. The two create overloads differ only in the provider type they accept.
 */
package com.brilatix.modules.addpayment.router;

import com.brilatix.modules.addpayment.view.AddPaymentFragment;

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
    "rawtypes"
})
public final class AddPaymentRouter_Factory implements Factory<AddPaymentRouter> {
  public final Provider<AddPaymentFragment> fragmentProvider;

  public AddPaymentRouter_Factory(Provider<AddPaymentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddPaymentRouter get() {
    // Each call reads the provider again and returns a new router, because nothing here caches the
    // result.
    return newInstance(fragmentProvider.get());
  }

  public static AddPaymentRouter_Factory create(
      javax.inject.Provider<AddPaymentFragment> fragmentProvider) {
    return new AddPaymentRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static AddPaymentRouter_Factory create(
      Provider<AddPaymentFragment> fragmentProvider) {
    return new AddPaymentRouter_Factory(fragmentProvider);
  }

  public static AddPaymentRouter newInstance(AddPaymentFragment fragment) {
    return new AddPaymentRouter(fragment);
  }
}
