/*
 * Builds a LiftoffHomeFloorRouter over the LiftoffHomeFloorFragment returned by its stored
 * provider. Nothing is cached: every get() asks the provider for the fragment and constructs a new
 * router.
 */
package com.brilatix.liftoff.modules.homefloor.router;

import com.brilatix.liftoff.modules.homefloor.view.LiftoffHomeFloorFragment;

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
public final class LiftoffHomeFloorRouter_Factory implements Factory<LiftoffHomeFloorRouter> {
  // Holds the source of the fragment rather than the fragment itself, so the instance is looked up
  // only when a router is requested.
  private final Provider<LiftoffHomeFloorFragment> fragmentProvider;

  public LiftoffHomeFloorRouter_Factory(Provider<LiftoffHomeFloorFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LiftoffHomeFloorRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static LiftoffHomeFloorRouter_Factory create(
      javax.inject.Provider<LiftoffHomeFloorFragment> fragmentProvider) {
    // Wraps the javax.inject.Provider to match the field type the constructor expects.
    return new LiftoffHomeFloorRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static LiftoffHomeFloorRouter_Factory create(
      Provider<LiftoffHomeFloorFragment> fragmentProvider) {
    return new LiftoffHomeFloorRouter_Factory(fragmentProvider);
  }

  // Constructs the router from a given fragment with no provider lookup.
  public static LiftoffHomeFloorRouter newInstance(LiftoffHomeFloorFragment fragment) {
    return new LiftoffHomeFloorRouter(fragment);
  }
}
