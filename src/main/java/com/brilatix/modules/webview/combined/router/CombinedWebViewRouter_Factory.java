/*
 * Dagger factory for CombinedWebViewRouter: each get() takes a CombinedWebViewFragment from the
 * stored provider and builds a new router around it through newInstance, with no caching.
 */
package com.brilatix.modules.webview.combined.router;

import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment;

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
public final class CombinedWebViewRouter_Factory implements Factory<CombinedWebViewRouter> {
  public final Provider<CombinedWebViewFragment> fragmentProvider;

  public CombinedWebViewRouter_Factory(Provider<CombinedWebViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CombinedWebViewRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CombinedWebViewRouter_Factory create(
      javax.inject.Provider<CombinedWebViewFragment> fragmentProvider) {
    // The javax.inject provider is adapted with Providers.asDaggerProvider, while the other
    // overload stores a Dagger provider as it is.
    return new CombinedWebViewRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static CombinedWebViewRouter_Factory create(
      Provider<CombinedWebViewFragment> fragmentProvider) {
    return new CombinedWebViewRouter_Factory(fragmentProvider);
  }

  // Used by get() and also callable directly; a null fragment is passed to the router constructor
  // unchecked.
  public static CombinedWebViewRouter newInstance(CombinedWebViewFragment fragment) {
    return new CombinedWebViewRouter(fragment);
  }
}
