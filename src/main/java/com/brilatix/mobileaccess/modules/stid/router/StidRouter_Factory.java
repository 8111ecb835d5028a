/*
 * Builds StidRouter objects for Dagger: get asks the stored provider for a StidFragment on each
 * call and passes it to newInstance, which hands it to the StidRouter constructor.
 */
package com.brilatix.mobileaccess.modules.stid.router;

import com.brilatix.mobileaccess.modules.stid.view.StidFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StidRouter_Factory implements Factory<StidRouter> {
  public final Provider<StidFragment> fragmentProvider;

  public StidRouter_Factory(Provider<StidFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StidRouter get() {
    // Nothing is cached, so each call gives a new router around whatever fragment the provider
    // returns at that moment.
    return newInstance(fragmentProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider, so a caller holding either
   * provider kind can build this factory.
   */
  public static StidRouter_Factory create(javax.inject.Provider<StidFragment> fragmentProvider) {
    return new StidRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static StidRouter_Factory create(Provider<StidFragment> fragmentProvider) {
    return new StidRouter_Factory(fragmentProvider);
  }

  public static StidRouter newInstance(StidFragment fragment) {
    return new StidRouter(fragment);
  }
}
