/*
 * Supplies LiftoffRouter instances, each created around the LiftoffLandFragment that its stored
 * provider returns. The binding is unscoped, so each get() produces a separate router.
 */
package com.brilatix.liftoff.modules.landingpage.router;

import com.brilatix.liftoff.modules.landingpage.view.LiftoffLandFragment;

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
public final class LiftoffRouter_Factory implements Factory<LiftoffRouter> {
  private final Provider<LiftoffLandFragment> fragmentProvider;

  public LiftoffRouter_Factory(Provider<LiftoffLandFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LiftoffRouter get() {
    // Each call reads the provider anew, so two routers may wrap different fragments if the
    // provider returns different instances.
    return newInstance(fragmentProvider.get());
  }

  public static LiftoffRouter_Factory create(
      javax.inject.Provider<LiftoffLandFragment> fragmentProvider) {
    // Adapts a javax.inject.Provider into the dagger.internal.Provider that the constructor takes.
    return new LiftoffRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static LiftoffRouter_Factory create(Provider<LiftoffLandFragment> fragmentProvider) {
    return new LiftoffRouter_Factory(fragmentProvider);
  }

  // Builds the router directly from a supplied fragment.
  public static LiftoffRouter newInstance(LiftoffLandFragment fragment) {
    return new LiftoffRouter(fragment);
  }
}
