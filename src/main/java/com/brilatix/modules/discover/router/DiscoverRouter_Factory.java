/*
 * Builds a DiscoverRouter around a DiscoverFragment taken from a single provider. get() asks that
 * provider for the fragment on each call and passes it to newInstance, so every call returns a new
 * router. The two create overloads accept either provider API and wrap javax.inject providers with
 * Providers.asDaggerProvider.
 */
package com.brilatix.modules.discover.router;

import com.brilatix.modules.discover.view.DiscoverFragment;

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
    "KotlinInternalInJava",
    "cast"
})
public final class DiscoverRouter_Factory implements Factory<DiscoverRouter> {
  public final Provider<DiscoverFragment> fragmentProvider;

  public DiscoverRouter_Factory(Provider<DiscoverFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DiscoverRouter get() {
    // Nothing is cached here. A caller that wants one router per fragment must wrap this factory,
    // as DoubleCheck.provider does for the email router.
    return newInstance(fragmentProvider.get());
  }

  public static DiscoverRouter_Factory create(Provider<DiscoverFragment> fragmentProvider) {
    return new DiscoverRouter_Factory(fragmentProvider);
  }

  public static DiscoverRouter_Factory create(
      javax.inject.Provider<DiscoverFragment> fragmentProvider) {
    return new DiscoverRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static DiscoverRouter newInstance(DiscoverFragment fragment) {
    return new DiscoverRouter(fragment);
  }
}
