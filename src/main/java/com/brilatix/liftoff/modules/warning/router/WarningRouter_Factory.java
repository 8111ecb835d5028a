/*
 * Builds WarningRouter objects around a WarningFragment obtained through a stored provider; the
 * two create overloads differ only in whether that provider needs adapting.
 */
package com.brilatix.liftoff.modules.warning.router;

import com.brilatix.liftoff.modules.warning.view.WarningFragment;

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
public final class WarningRouter_Factory implements Factory<WarningRouter> {
  private final Provider<WarningFragment> fragmentProvider;

  public WarningRouter_Factory(Provider<WarningFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WarningRouter get() {
    // Each call resolves the fragment anew and builds a fresh router; no instance is reused.
    return newInstance(fragmentProvider.get());
  }

  // A javax.inject.Provider is wrapped by Providers.asDaggerProvider before storage; the overload
  // below stores a Dagger provider unchanged.
  public static WarningRouter_Factory create(
      javax.inject.Provider<WarningFragment> fragmentProvider) {
    return new WarningRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static WarningRouter_Factory create(Provider<WarningFragment> fragmentProvider) {
    return new WarningRouter_Factory(fragmentProvider);
  }

  public static WarningRouter newInstance(WarningFragment fragment) {
    return new WarningRouter(fragment);
  }
}
