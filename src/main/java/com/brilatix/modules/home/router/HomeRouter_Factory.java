/*
 * Builds HomeRouter objects for Dagger: get() pulls a HomeFragment from the stored provider on
 * every call and passes it to newInstance, so each call yields a new router.
 */
package com.brilatix.modules.home.router;

import com.brilatix.modules.home.view.HomeFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRouter_Factory implements Factory<HomeRouter> {
  public final Provider<HomeFragment> fragmentProvider;

  public HomeRouter_Factory(Provider<HomeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HomeRouter get() {
    return newInstance(fragmentProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider into Dagger's own Provider type before storing it, so callers
   * holding either kind can build the factory.
   */
  public static HomeRouter_Factory create(javax.inject.Provider<HomeFragment> fragmentProvider) {
    return new HomeRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static HomeRouter_Factory create(Provider<HomeFragment> fragmentProvider) {
    return new HomeRouter_Factory(fragmentProvider);
  }

  public static HomeRouter newInstance(HomeFragment fragment) {
    return new HomeRouter(fragment);
  }
}
