/*
 * Builds SsoWebViewRouter objects from a provider of the SsoWebViewFragment they route for. Each
 * get() reads the fragment provider once and constructs a new router, with no caching.
 */
package com.brilatix.modules.webview.sso.google.router;

import com.brilatix.modules.webview.sso.google.view.SsoWebViewFragment;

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
public final class SsoWebViewRouter_Factory implements Factory<SsoWebViewRouter> {
  public final Provider<SsoWebViewFragment> fragmentProvider;

  public SsoWebViewRouter_Factory(Provider<SsoWebViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SsoWebViewRouter get() {
    // The fragment is looked up on each call, so a router gets whatever fragment the provider
    // returns at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static SsoWebViewRouter_Factory create(Provider<SsoWebViewFragment> fragmentProvider) {
    return new SsoWebViewRouter_Factory(fragmentProvider);
  }

  public static SsoWebViewRouter_Factory create(
      javax.inject.Provider<SsoWebViewFragment> fragmentProvider) {
    // Wraps a javax.inject provider so it fits the constructor's Provider type.
    return new SsoWebViewRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static SsoWebViewRouter newInstance(SsoWebViewFragment fragment) {
    return new SsoWebViewRouter(fragment);
  }
}
