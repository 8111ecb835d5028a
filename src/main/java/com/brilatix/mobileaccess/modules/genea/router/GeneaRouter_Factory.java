/*
 * Builds a GeneaRouter around a GeneaFragment supplied by a provider. get() pulls the fragment and
 * hands it to newInstance, so each call constructs a fresh router. The create overloads accept
 * either provider type, and a javax.inject.Provider is first wrapped with
 * Providers.asDaggerProvider.
 */
package com.brilatix.mobileaccess.modules.genea.router;

import com.brilatix.mobileaccess.modules.genea.view.GeneaFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeneaRouter_Factory implements Factory<GeneaRouter> {
  /**
   * Queried on every get(), so each router receives whatever fragment the provider returns at that
   * moment.
   */
  public final Provider<GeneaFragment> fragmentProvider;

  public GeneaRouter_Factory(Provider<GeneaFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GeneaRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static GeneaRouter_Factory create(
      javax.inject.Provider<GeneaFragment> fragmentProvider) {
    return new GeneaRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static GeneaRouter_Factory create(Provider<GeneaFragment> fragmentProvider) {
    return new GeneaRouter_Factory(fragmentProvider);
  }

  public static GeneaRouter newInstance(GeneaFragment fragment) {
    return new GeneaRouter(fragment);
  }
}
