/*
 * Builds SdkOverviewRouter objects for Dagger. Each call to get() takes the SdkOverviewFragment
 * from the stored provider and passes it to the router's constructor. The static create overloads
 * accept either a javax.inject or a Dagger provider, and newInstance builds a router directly from
 * a fragment.
 */
package com.brilatix.modules.locallogger.overview.router;

import com.brilatix.modules.locallogger.overview.view.SdkOverviewFragment;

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
public final class SdkOverviewRouter_Factory implements Factory<SdkOverviewRouter> {
  public final Provider<SdkOverviewFragment> fragmentProvider;

  public SdkOverviewRouter_Factory(Provider<SdkOverviewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SdkOverviewRouter get() {
    // Nothing is cached here: each call asks the provider for the fragment and builds a new
    // router, so any single-instance behaviour must come from whoever wraps this factory.
    return newInstance(fragmentProvider.get());
  }

  public static SdkOverviewRouter_Factory create(
      javax.inject.Provider<SdkOverviewFragment> fragmentProvider) {
    return new SdkOverviewRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static SdkOverviewRouter_Factory create(
      Provider<SdkOverviewFragment> fragmentProvider) {
    return new SdkOverviewRouter_Factory(fragmentProvider);
  }

  public static SdkOverviewRouter newInstance(SdkOverviewFragment fragment) {
    return new SdkOverviewRouter(fragment);
  }
}
