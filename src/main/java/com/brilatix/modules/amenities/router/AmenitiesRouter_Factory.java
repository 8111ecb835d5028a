/*
 * Builds the amenities router from a fragment provider. The amenities component wraps it in a
 * memoizing provider, so one router serves that component. get() reads the fragment and delegates
 * to newInstance, and create accepts either provider type.
 */
package com.brilatix.modules.amenities.router;

import com.brilatix.modules.amenities.view.AmenitiesFragment;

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
public final class AmenitiesRouter_Factory implements Factory<AmenitiesRouter> {
  public final Provider<AmenitiesFragment> fragmentProvider;

  public AmenitiesRouter_Factory(Provider<AmenitiesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AmenitiesRouter get() {
    // Each call reads the provider again and returns a new router, so any sharing comes only from
    // how a caller wraps this factory.
    return newInstance(fragmentProvider.get());
  }

  public static AmenitiesRouter_Factory create(
      javax.inject.Provider<AmenitiesFragment> fragmentProvider) {
    return new AmenitiesRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static AmenitiesRouter_Factory create(Provider<AmenitiesFragment> fragmentProvider) {
    return new AmenitiesRouter_Factory(fragmentProvider);
  }

  public static AmenitiesRouter newInstance(AmenitiesFragment fragment) {
    return new AmenitiesRouter(fragment);
  }
}
