/*
 * Builds the PIN router for Dagger: the factory holds a provider for the PIN fragment, and each
 * get() asks that provider for a fragment and passes it to newInstance, which constructs a new
 * router around it. The two create overloads differ only in the provider type they accept.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin.router;

import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment;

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
public final class DallanexPinRouter_Factory implements Factory<DallanexPinRouter> {
  // Read on every get() rather than at construction, so a fragment is resolved only when a router
  // is requested.
  public final Provider<DallanexPinFragment> fragmentProvider;

  public DallanexPinRouter_Factory(Provider<DallanexPinFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DallanexPinRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static DallanexPinRouter_Factory create(
      javax.inject.Provider<DallanexPinFragment> fragmentProvider) {
    return new DallanexPinRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static DallanexPinRouter_Factory create(Provider<DallanexPinFragment> fragmentProvider) {
    return new DallanexPinRouter_Factory(fragmentProvider);
  }

  public static DallanexPinRouter newInstance(DallanexPinFragment fragment) {
    return new DallanexPinRouter(fragment);
  }
}
