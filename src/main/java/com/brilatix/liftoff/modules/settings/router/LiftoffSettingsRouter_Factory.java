/*
 * Turns a LiftoffSettingsFragment provider into LiftoffSettingsRouter objects for a Dagger graph.
 * The provider is kept in a final field and consulted only inside get(), so the fragment is
 * resolved when a router is requested, not when the factory is built.
 */
package com.brilatix.liftoff.modules.settings.router;

import com.brilatix.liftoff.modules.settings.view.LiftoffSettingsFragment;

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
public final class LiftoffSettingsRouter_Factory implements Factory<LiftoffSettingsRouter> {
  private final Provider<LiftoffSettingsFragment> fragmentProvider;

  public LiftoffSettingsRouter_Factory(Provider<LiftoffSettingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LiftoffSettingsRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static LiftoffSettingsRouter_Factory create(
      javax.inject.Provider<LiftoffSettingsFragment> fragmentProvider) {
    return new LiftoffSettingsRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static LiftoffSettingsRouter_Factory create(
      Provider<LiftoffSettingsFragment> fragmentProvider) {
    return new LiftoffSettingsRouter_Factory(fragmentProvider);
  }

  // Direct construction path shared with get(); it takes the fragment itself rather than a
  // provider.
  public static LiftoffSettingsRouter newInstance(LiftoffSettingsFragment fragment) {
    return new LiftoffSettingsRouter(fragment);
  }
}
