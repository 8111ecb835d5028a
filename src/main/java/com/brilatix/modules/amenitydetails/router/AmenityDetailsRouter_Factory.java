/*
 * Produces AmenityDetailsRouter objects from a fragment provider. get builds a new router on every
 * call. Sharing one router is therefore up to the caller, which is what the amenity-details
 * component does by wrapping this factory in DoubleCheck.
 */
package com.brilatix.modules.amenitydetails.router;

import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AmenityDetailsRouter_Factory implements Factory<AmenityDetailsRouter> {
  public final Provider<AmenityDetailsFragment> fragmentProvider;

  public AmenityDetailsRouter_Factory(Provider<AmenityDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AmenityDetailsRouter get() {
    // The fragment is read from the provider at the moment of each call, not when the factory is
    // created.
    return newInstance(fragmentProvider.get());
  }

  public static AmenityDetailsRouter_Factory create(
      javax.inject.Provider<AmenityDetailsFragment> fragmentProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before storing it.
    return new AmenityDetailsRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static AmenityDetailsRouter_Factory create(
      Provider<AmenityDetailsFragment> fragmentProvider) {
    return new AmenityDetailsRouter_Factory(fragmentProvider);
  }

  // Builds a router around the given fragment, with no null check at this point.
  public static AmenityDetailsRouter newInstance(AmenityDetailsFragment fragment) {
    return new AmenityDetailsRouter(fragment);
  }
}
