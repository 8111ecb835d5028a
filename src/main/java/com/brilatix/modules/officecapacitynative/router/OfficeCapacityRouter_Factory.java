/*
 * Builds OfficeCapacityRouter instances for Dagger from a provider of the owning
 * OfficeCapacityFragment. Each get() call pulls the fragment from that provider and constructs a
 * fresh router, and nothing is cached here, so any single-instance guarantee must come from
 * whatever a component wraps around this factory.
 */
package com.brilatix.modules.officecapacitynative.router;

import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment;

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
public final class OfficeCapacityRouter_Factory implements Factory<OfficeCapacityRouter> {
  public final Provider<OfficeCapacityFragment> fragmentProvider;

  public OfficeCapacityRouter_Factory(
      Provider<OfficeCapacityFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OfficeCapacityRouter get() {
    return newInstance(fragmentProvider.get());
  }

  // Adapts a javax.inject provider to Dagger's own Provider type, so both kinds of caller end up
  // with the same factory.
  public static OfficeCapacityRouter_Factory create(
      javax.inject.Provider<OfficeCapacityFragment> fragmentProvider) {
    return new OfficeCapacityRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static OfficeCapacityRouter_Factory create(
      Provider<OfficeCapacityFragment> fragmentProvider) {
    return new OfficeCapacityRouter_Factory(fragmentProvider);
  }

  public static OfficeCapacityRouter newInstance(OfficeCapacityFragment fragment) {
    return new OfficeCapacityRouter(fragment);
  }
}
