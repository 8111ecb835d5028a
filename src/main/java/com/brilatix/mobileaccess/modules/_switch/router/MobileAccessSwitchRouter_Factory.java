/*
 * Supplies MobileAccessSwitchRouter instances for dependency injection. get pulls a
 * MobileAccessSwitchFragment from the held provider and hands it to newInstance, which passes it
 * to the router's constructor.
 */
package com.brilatix.mobileaccess.modules._switch.router;

import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileAccessSwitchRouter_Factory implements Factory<MobileAccessSwitchRouter> {
  public final Provider<MobileAccessSwitchFragment> fragmentProvider;

  public MobileAccessSwitchRouter_Factory(Provider<MobileAccessSwitchFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MobileAccessSwitchRouter get() {
    // Nothing is cached: each call fetches the fragment again and constructs a new router around
    // it.
    return newInstance(fragmentProvider.get());
  }

  public static MobileAccessSwitchRouter_Factory create(
      javax.inject.Provider<MobileAccessSwitchFragment> fragmentProvider) {
    // Wraps a javax.inject.Provider with Providers.asDaggerProvider so the stored field keeps a
    // single provider type.
    return new MobileAccessSwitchRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static MobileAccessSwitchRouter_Factory create(
      Provider<MobileAccessSwitchFragment> fragmentProvider) {
    return new MobileAccessSwitchRouter_Factory(fragmentProvider);
  }

  /**
   * Builds a router directly from a fragment the caller already has, skipping the provider.
   */
  public static MobileAccessSwitchRouter newInstance(MobileAccessSwitchFragment fragment) {
    return new MobileAccessSwitchRouter(fragment);
  }
}
