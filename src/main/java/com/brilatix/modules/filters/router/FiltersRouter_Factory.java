/*
 * Creates a FiltersRouter around the FiltersFragment supplied by a single provider. Each get()
 * asks that provider for the fragment and passes it through newInstance to the constructor.
 */
package com.brilatix.modules.filters.router;

import com.brilatix.modules.filters.view.FiltersFragment;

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
public final class FiltersRouter_Factory implements Factory<FiltersRouter> {
  public final Provider<FiltersFragment> fragmentProvider;

  public FiltersRouter_Factory(Provider<FiltersFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FiltersRouter get() {
    return newInstance(fragmentProvider.get());
  }

  // Adapts a javax.inject provider with Providers.asDaggerProvider so the field always holds
  // Dagger's Provider type.
  public static FiltersRouter_Factory create(
      javax.inject.Provider<FiltersFragment> fragmentProvider) {
    return new FiltersRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static FiltersRouter_Factory create(Provider<FiltersFragment> fragmentProvider) {
    return new FiltersRouter_Factory(fragmentProvider);
  }

  /**
   * Returns a new instance of {@link FiltersRouter}.
   */
  public static FiltersRouter newInstance(FiltersFragment fragment) {
    return new FiltersRouter(fragment);
  }
}
