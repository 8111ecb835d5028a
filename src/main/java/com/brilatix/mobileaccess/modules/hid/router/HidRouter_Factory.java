/*
 * Builds HidRouter objects: get() asks the fragment provider for a HidFragment and wraps it in a
 * new router, create() accepts either provider type, and newInstance() builds a router from a
 * fragment without any provider.
 */
package com.brilatix.mobileaccess.modules.hid.router;

import com.brilatix.mobileaccess.modules.hid.view.HidFragment;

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
public final class HidRouter_Factory implements Factory<HidRouter> {
  public final Provider<HidFragment> fragmentProvider;

  public HidRouter_Factory(Provider<HidFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HidRouter get() {
    // The fragment is fetched on each call and nothing is cached here, so each get() returns a new
    // HidRouter.
    return newInstance(fragmentProvider.get());
  }

  public static HidRouter_Factory create(javax.inject.Provider<HidFragment> fragmentProvider) {
    return new HidRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static HidRouter_Factory create(Provider<HidFragment> fragmentProvider) {
    return new HidRouter_Factory(fragmentProvider);
  }

  public static HidRouter newInstance(HidFragment fragment) {
    return new HidRouter(fragment);
  }
}
