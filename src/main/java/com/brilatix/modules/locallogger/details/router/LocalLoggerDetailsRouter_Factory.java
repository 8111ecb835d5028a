/*
 * Supplies LocalLoggerDetailsRouter objects to Dagger from a single provider of
 * LocalLoggerDetailsFragment. Each get() takes the current fragment from the provider and wraps it
 * in a new router, with no caching.
 */
package com.brilatix.modules.locallogger.details.router;

import com.brilatix.modules.locallogger.details.view.LocalLoggerDetailsFragment;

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
public final class LocalLoggerDetailsRouter_Factory implements Factory<LocalLoggerDetailsRouter> {
  // This provider is read on every get(), and whatever fragment it returns at that moment becomes
  // that router's fragment.
  public final Provider<LocalLoggerDetailsFragment> fragmentProvider;

  public LocalLoggerDetailsRouter_Factory(Provider<LocalLoggerDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LocalLoggerDetailsRouter get() {
    return newInstance(fragmentProvider.get());
  }

  // Adapts a javax.inject provider with Providers.asDaggerProvider, so both create overloads yield
  // equivalent factories.
  public static LocalLoggerDetailsRouter_Factory create(
      javax.inject.Provider<LocalLoggerDetailsFragment> fragmentProvider) {
    return new LocalLoggerDetailsRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static LocalLoggerDetailsRouter_Factory create(
      Provider<LocalLoggerDetailsFragment> fragmentProvider) {
    return new LocalLoggerDetailsRouter_Factory(fragmentProvider);
  }

  // Builds a router straight from a fragment, with no provider involved.
  public static LocalLoggerDetailsRouter newInstance(LocalLoggerDetailsFragment fragment) {
    return new LocalLoggerDetailsRouter(fragment);
  }
}
