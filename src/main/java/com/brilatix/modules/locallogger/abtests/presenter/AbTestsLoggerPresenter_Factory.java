/*
 * Builds AbTestsLoggerPresenter objects for Dagger's object graph from two providers, one for a
 * HapticEngine and one for the contract's Router. Each get() asks both providers for a value and
 * passes the results to newInstance, which calls the presenter constructor. The factory stores no
 * presenter, so every get() returns a new one.
 */
package com.brilatix.modules.locallogger.abtests.presenter;

import com.brilatix.core.di.HapticEngine;
import com.brilatix.modules.locallogger.abtests.contract.AbTestsLoggerContract;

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
public final class AbTestsLoggerPresenter_Factory implements Factory<AbTestsLoggerPresenter> {
  // Both providers are queried on every get() call, the haptic engine first and then the router,
  // which matches the constructor's argument order.
  public final Provider<HapticEngine> hapticEngineProvider;

  public final Provider<AbTestsLoggerContract.Router> routerProvider;

  public AbTestsLoggerPresenter_Factory(Provider<HapticEngine> hapticEngineProvider,
      Provider<AbTestsLoggerContract.Router> routerProvider) {
    this.hapticEngineProvider = hapticEngineProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AbTestsLoggerPresenter get() {
    return newInstance(hapticEngineProvider.get(), routerProvider.get());
  }

  // Takes javax.inject providers and wraps each one with Providers.asDaggerProvider, so the
  // factory it builds works the same as one from the overload below.
  public static AbTestsLoggerPresenter_Factory create(
      javax.inject.Provider<HapticEngine> hapticEngineProvider,
      javax.inject.Provider<AbTestsLoggerContract.Router> routerProvider) {
    return new AbTestsLoggerPresenter_Factory(Providers.asDaggerProvider(hapticEngineProvider), Providers.asDaggerProvider(routerProvider));
  }

  public static AbTestsLoggerPresenter_Factory create(
      Provider<HapticEngine> hapticEngineProvider,
      Provider<AbTestsLoggerContract.Router> routerProvider) {
    return new AbTestsLoggerPresenter_Factory(hapticEngineProvider, routerProvider);
  }

  // Static path for callers that already hold both values and do not need providers.
  public static AbTestsLoggerPresenter newInstance(HapticEngine hapticEngine,
      AbTestsLoggerContract.Router router) {
    return new AbTestsLoggerPresenter(hapticEngine, router);
  }
}
