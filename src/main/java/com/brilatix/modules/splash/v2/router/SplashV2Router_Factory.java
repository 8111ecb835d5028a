/*
 * Dagger factory for SplashV2Router. Each get() takes the fragment from its provider and passes it
 * to newInstance, which builds a new router bound to that fragment on every call. The two create
 * overloads differ only in whether a javax.inject provider is first wrapped by
 * Providers.asDaggerProvider.
 */
package com.brilatix.modules.splash.v2.router;

import com.brilatix.modules.splash.v2.view.SplashV2Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashV2Router_Factory implements Factory<SplashV2Router> {
  public final Provider<SplashV2Fragment> fragmentProvider;

  public SplashV2Router_Factory(Provider<SplashV2Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SplashV2Router get() {
    return newInstance(fragmentProvider.get());
  }

  public static SplashV2Router_Factory create(
      javax.inject.Provider<SplashV2Fragment> fragmentProvider) {
    return new SplashV2Router_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static SplashV2Router_Factory create(Provider<SplashV2Fragment> fragmentProvider) {
    return new SplashV2Router_Factory(fragmentProvider);
  }

  public static SplashV2Router newInstance(SplashV2Fragment fragment) {
    return new SplashV2Router(fragment);
  }
}
