/*
 * Supplies RoutesRouter instances for Dagger, each built around the RoutesFragment taken from the
 * stored provider at the moment get() is called. The create overloads accept either provider type,
 * and newInstance builds a router from a fragment already in hand.
 */
package com.brilatix.modules.shuttle.routes.router;

import com.brilatix.modules.shuttle.routes.view.RoutesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoutesRouter_Factory implements Factory<RoutesRouter> {
  public final Provider<RoutesFragment> fragmentProvider;

  public RoutesRouter_Factory(Provider<RoutesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RoutesRouter get() {
    // Each call creates a new router, even when the provider returns the same fragment.
    return newInstance(fragmentProvider.get());
  }

  public static RoutesRouter_Factory create(
      javax.inject.Provider<RoutesFragment> fragmentProvider) {
    return new RoutesRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static RoutesRouter_Factory create(Provider<RoutesFragment> fragmentProvider) {
    return new RoutesRouter_Factory(fragmentProvider);
  }

  public static RoutesRouter newInstance(RoutesFragment fragment) {
    return new RoutesRouter(fragment);
  }
}
