/*
 * Supplies AbTestsLoggerRouter objects to Dagger from a single provider of AbTestsLoggerFragment.
 * Each get() takes the fragment that the provider returns at that moment and wraps it in a new
 * router.
 */
package com.brilatix.modules.locallogger.abtests.router;

import com.brilatix.modules.locallogger.abtests.view.AbTestsLoggerFragment;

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
public final class AbTestsLoggerRouter_Factory implements Factory<AbTestsLoggerRouter> {
  public final Provider<AbTestsLoggerFragment> fragmentProvider;

  public AbTestsLoggerRouter_Factory(Provider<AbTestsLoggerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AbTestsLoggerRouter get() {
    return newInstance(fragmentProvider.get());
  }

  // Overload for javax.inject providers: the provider is adapted with Providers.asDaggerProvider
  // and then handled exactly like the Dagger Provider overload.
  public static AbTestsLoggerRouter_Factory create(
      javax.inject.Provider<AbTestsLoggerFragment> fragmentProvider) {
    return new AbTestsLoggerRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static AbTestsLoggerRouter_Factory create(
      Provider<AbTestsLoggerFragment> fragmentProvider) {
    return new AbTestsLoggerRouter_Factory(fragmentProvider);
  }

  // Builds a router directly from a fragment that is already in hand, with no provider involved.
  public static AbTestsLoggerRouter newInstance(AbTestsLoggerFragment fragment) {
    return new AbTestsLoggerRouter(fragment);
  }
}
