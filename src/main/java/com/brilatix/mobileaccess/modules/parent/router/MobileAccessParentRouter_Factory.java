/*
 * Supplies MobileAccessParentRouter instances: get() pulls a MobileAccessParentFragment from the
 * stored provider and passes it to newInstance, which calls the router's constructor.
 */
package com.brilatix.mobileaccess.modules.parent.router;

import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileAccessParentRouter_Factory implements Factory<MobileAccessParentRouter> {
  public final Provider<MobileAccessParentFragment> fragmentProvider;

  public MobileAccessParentRouter_Factory(Provider<MobileAccessParentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MobileAccessParentRouter get() {
    // No caching happens here; each call constructs another router, so any single-instance
    // behaviour must come from how the component wraps this factory.
    return newInstance(fragmentProvider.get());
  }

  public static MobileAccessParentRouter_Factory create(
      javax.inject.Provider<MobileAccessParentFragment> fragmentProvider) {
    return new MobileAccessParentRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static MobileAccessParentRouter_Factory create(
      Provider<MobileAccessParentFragment> fragmentProvider) {
    return new MobileAccessParentRouter_Factory(fragmentProvider);
  }

  /**
   * Static so a caller that already holds the fragment can build a router without any provider.
   */
  public static MobileAccessParentRouter newInstance(MobileAccessParentFragment fragment) {
    return new MobileAccessParentRouter(fragment);
  }
}
