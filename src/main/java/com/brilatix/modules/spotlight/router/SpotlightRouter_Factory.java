/*
 * Builds SpotlightRouter instances around a SpotlightFragment taken from a provider. get reads the
 * fragment and calls newInstance, and the create overloads accept either javax.inject or Dagger
 * providers.
 */
package com.brilatix.modules.spotlight.router;

import com.brilatix.modules.spotlight.view.SpotlightFragment;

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
public final class SpotlightRouter_Factory implements Factory<SpotlightRouter> {
  public final Provider<SpotlightFragment> fragmentProvider;

  public SpotlightRouter_Factory(Provider<SpotlightFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SpotlightRouter get() {
    // Returns a new router on every call. DaggerSpotlightComponent wraps this factory in
    // DoubleCheck to get one router per component.
    return newInstance(fragmentProvider.get());
  }

  public static SpotlightRouter_Factory create(
      javax.inject.Provider<SpotlightFragment> fragmentProvider) {
    return new SpotlightRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static SpotlightRouter_Factory create(Provider<SpotlightFragment> fragmentProvider) {
    return new SpotlightRouter_Factory(fragmentProvider);
  }

  public static SpotlightRouter newInstance(SpotlightFragment fragment) {
    return new SpotlightRouter(fragment);
  }
}
