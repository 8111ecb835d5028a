/*
 * Dagger factory for HapticSamplesRouter. get() asks the fragment provider for a fragment and
 * wraps it in a new router on every call, with no caching here. DaggerHapticSamplesComponent wraps
 * this factory in DoubleCheck, so that component builds only one router.
 */
package com.brilatix.modules.locallogger.haptic.router;

import com.brilatix.modules.locallogger.haptic.view.HapticSamplesFragment;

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
    "KotlinInternalInJava"
})
public final class HapticSamplesRouter_Factory implements Factory<HapticSamplesRouter> {
  // In DaggerHapticSamplesComponent this provider comes from InstanceFactory, so it always yields
  // the fragment given when the component was created.
  public final Provider<HapticSamplesFragment> fragmentProvider;

  public HapticSamplesRouter_Factory(Provider<HapticSamplesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HapticSamplesRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static HapticSamplesRouter_Factory create(
      javax.inject.Provider<HapticSamplesFragment> fragmentProvider) {
    // Converts the javax.inject provider to Dagger's Provider type before construction.
    return new HapticSamplesRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static HapticSamplesRouter_Factory create(
      Provider<HapticSamplesFragment> fragmentProvider) {
    return new HapticSamplesRouter_Factory(fragmentProvider);
  }

  // Direct construction for callers that already hold the fragment.
  public static HapticSamplesRouter newInstance(HapticSamplesFragment fragment) {
    return new HapticSamplesRouter(fragment);
  }
}
