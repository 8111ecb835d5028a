/*
 * Gives Dagger a Factory for MiniAppWebSDKImpl, which is built around a MiniAppProxyManager. get()
 * pulls a proxy manager from the held provider and builds a new MiniAppWebSDKImpl with it; whether
 * separate instances get the same manager depends on the provider passed to create().
 */
package com.brilatix.utils.miniappsdk;

import com.brilatix.miniappsdk.MiniAppProxyManager;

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
public final class MiniAppWebSDKImpl_Factory implements Factory<MiniAppWebSDKImpl> {
  public final Provider<MiniAppProxyManager> proxyManagerProvider;

  public MiniAppWebSDKImpl_Factory(Provider<MiniAppProxyManager> proxyManagerProvider) {
    this.proxyManagerProvider = proxyManagerProvider;
  }

  @Override
  public MiniAppWebSDKImpl get() {
    // Nothing is cached: the provider is read and the constructor runs on every call.
    return newInstance(proxyManagerProvider.get());
  }

  // Converts a javax.inject provider into the dagger.internal type held by the field; the next
  // overload accepts that type unchanged.
  public static MiniAppWebSDKImpl_Factory create(
      javax.inject.Provider<MiniAppProxyManager> proxyManagerProvider) {
    return new MiniAppWebSDKImpl_Factory(Providers.asDaggerProvider(proxyManagerProvider));
  }

  public static MiniAppWebSDKImpl_Factory create(Provider<MiniAppProxyManager> proxyManagerProvider) {
    return new MiniAppWebSDKImpl_Factory(proxyManagerProvider);
  }

  public static MiniAppWebSDKImpl newInstance(MiniAppProxyManager proxyManager) {
    return new MiniAppWebSDKImpl(proxyManager);
  }
}
