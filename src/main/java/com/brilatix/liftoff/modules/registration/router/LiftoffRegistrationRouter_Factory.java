/*
 * Produces LiftoffRegistrationRouter objects for dependency injection, each wrapping a
 * LiftoffRegistrationFragment. A factory comes from one of the create methods; each get() then
 * asks the fragment provider for a fragment and passes it to newInstance, so construction sits in
 * one place.
 */
package com.brilatix.liftoff.modules.registration.router;

import com.brilatix.liftoff.modules.registration.view.LiftoffRegistrationFragment;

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
public final class LiftoffRegistrationRouter_Factory implements Factory<LiftoffRegistrationRouter> {
  private final Provider<LiftoffRegistrationFragment> fragmentProvider;

  public LiftoffRegistrationRouter_Factory(
      Provider<LiftoffRegistrationFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LiftoffRegistrationRouter get() {
    // No caching: two get() calls give two distinct routers, even if the provider returns the same
    // fragment.
    return newInstance(fragmentProvider.get());
  }

  public static LiftoffRegistrationRouter_Factory create(
      javax.inject.Provider<LiftoffRegistrationFragment> fragmentProvider) {
    // Adapts the javax.inject form so the field holds the Dagger provider type.
    return new LiftoffRegistrationRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static LiftoffRegistrationRouter_Factory create(
      Provider<LiftoffRegistrationFragment> fragmentProvider) {
    return new LiftoffRegistrationRouter_Factory(fragmentProvider);
  }

  public static LiftoffRegistrationRouter newInstance(LiftoffRegistrationFragment fragment) {
    return new LiftoffRegistrationRouter(fragment);
  }
}
