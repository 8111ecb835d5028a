/*
 * Creates LiftoffMainRouter objects bound to a LiftoffMainFragment; get() fetches the fragment
 * from the stored provider on each call and hands it to newInstance.
 */
package com.brilatix.liftoff.modules.liftoffmain.router;

import com.brilatix.liftoff.modules.liftoffmain.view.LiftoffMainFragment;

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
public final class LiftoffMainRouter_Factory implements Factory<LiftoffMainRouter> {
  // Not checked for null here; a null provider fails only when get() first dereferences it.
  private final Provider<LiftoffMainFragment> fragmentProvider;

  public LiftoffMainRouter_Factory(Provider<LiftoffMainFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LiftoffMainRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static LiftoffMainRouter_Factory create(
      javax.inject.Provider<LiftoffMainFragment> fragmentProvider) {
    return new LiftoffMainRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  // Overload taken when the argument is already a dagger.internal.Provider, so no adapter is
  // wrapped around it.
  public static LiftoffMainRouter_Factory create(Provider<LiftoffMainFragment> fragmentProvider) {
    return new LiftoffMainRouter_Factory(fragmentProvider);
  }

  // Static, so callers already holding a fragment can build a router without a provider.
  public static LiftoffMainRouter newInstance(LiftoffMainFragment fragment) {
    return new LiftoffMainRouter(fragment);
  }
}
