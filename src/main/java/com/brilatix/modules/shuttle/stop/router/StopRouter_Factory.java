/*
 * Builds StopRouter instances for Dagger from a provider of StopFragment. get() pulls a fragment
 * from the stored provider and passes it to newInstance, which calls the StopRouter constructor.
 * The two create overloads differ only in whether a javax.inject provider must first be adapted.
 */
package com.brilatix.modules.shuttle.stop.router;

import com.brilatix.modules.shuttle.stop.view.StopFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StopRouter_Factory implements Factory<StopRouter> {
  private final Provider<StopFragment> fragmentProvider;

  public StopRouter_Factory(Provider<StopFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StopRouter get() {
    // Nothing is memoized here, so each call fetches the fragment again and constructs a new
    // router.
    return newInstance(fragmentProvider.get());
  }

  public static StopRouter_Factory create(javax.inject.Provider<StopFragment> fragmentProvider) {
    return new StopRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static StopRouter_Factory create(Provider<StopFragment> fragmentProvider) {
    return new StopRouter_Factory(fragmentProvider);
  }

  public static StopRouter newInstance(StopFragment fragment) {
    return new StopRouter(fragment);
  }
}
