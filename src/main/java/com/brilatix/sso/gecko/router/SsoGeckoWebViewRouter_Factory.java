/*
 * Lets Dagger build an SsoGeckoWebViewRouter from a provider of the fragment it routes for. get
 * reads that provider on every call and passes the fragment to newInstance, which calls the router
 * constructor.
 */
package com.brilatix.sso.gecko.router;

import com.brilatix.sso.gecko.view.SsoGeckoWebViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With no scope in ScopeMetadata, each get yields a new router, though which fragment it receives
 * depends on how fragmentProvider is bound.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoGeckoWebViewRouter_Factory implements Factory<SsoGeckoWebViewRouter> {
  public final Provider<SsoGeckoWebViewFragment> fragmentProvider;

  public SsoGeckoWebViewRouter_Factory(Provider<SsoGeckoWebViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SsoGeckoWebViewRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static SsoGeckoWebViewRouter_Factory create(
      javax.inject.Provider<SsoGeckoWebViewFragment> fragmentProvider) {
    return new SsoGeckoWebViewRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static SsoGeckoWebViewRouter_Factory create(
      Provider<SsoGeckoWebViewFragment> fragmentProvider) {
    return new SsoGeckoWebViewRouter_Factory(fragmentProvider);
  }

  public static SsoGeckoWebViewRouter newInstance(SsoGeckoWebViewFragment fragment) {
    return new SsoGeckoWebViewRouter(fragment);
  }
}
