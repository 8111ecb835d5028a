/*
 * Builds SplashV1Router instances for Dagger. Each get() call pulls a SplashV1Fragment from the
 * stored provider and passes it to newInstance, so every call yields a new router that wraps
 * whatever fragment the provider returns.
 */
package com.brilatix.modules.splash.v1.router;

import com.brilatix.modules.splash.v1.view.SplashV1Fragment;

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
public final class SplashV1Router_Factory implements Factory<SplashV1Router> {
  public final Provider<SplashV1Fragment> fragmentProvider;

  public SplashV1Router_Factory(Provider<SplashV1Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SplashV1Router get() {
    return newInstance(fragmentProvider.get());
  }

  // Wraps a javax.inject provider as Dagger's own Provider type, so both create overloads feed the
  // same constructor.
  public static SplashV1Router_Factory create(
      javax.inject.Provider<SplashV1Fragment> fragmentProvider) {
    return new SplashV1Router_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static SplashV1Router_Factory create(Provider<SplashV1Fragment> fragmentProvider) {
    return new SplashV1Router_Factory(fragmentProvider);
  }

  public static SplashV1Router newInstance(SplashV1Fragment fragment) {
    return new SplashV1Router(fragment);
  }
}
