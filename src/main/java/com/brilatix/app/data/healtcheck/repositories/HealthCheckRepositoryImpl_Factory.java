/*
 * Creates HealthCheckRepositoryImpl objects for Dagger's dependency graph. The factory keeps one
 * provider per constructor argument. get() asks the service provider and then the logger-listener
 * provider for a value, and passes both to newInstance, which builds a new repository on every
 * call. The two create overloads accept either javax.inject or Dagger providers. The javax form is
 * wrapped first, so the stored fields always have the Dagger Provider type.
 */
package com.brilatix.app.data.healtcheck.repositories;

import com.brilatix.app.data.healtcheck.services.HealthCheckApiService;
import com.brilatix.core.di.LocalLoggerListener;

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
public final class HealthCheckRepositoryImpl_Factory implements Factory<HealthCheckRepositoryImpl> {
  public final Provider<HealthCheckApiService> serviceProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public HealthCheckRepositoryImpl_Factory(Provider<HealthCheckApiService> serviceProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    this.serviceProvider = serviceProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
  }

  @Override
  public HealthCheckRepositoryImpl get() {
    return newInstance(serviceProvider.get(), localLoggerListenerProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider, so both overloads produce a
  // factory with the same field types.
  public static HealthCheckRepositoryImpl_Factory create(
      javax.inject.Provider<HealthCheckApiService> serviceProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider) {
    return new HealthCheckRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(localLoggerListenerProvider));
  }

  public static HealthCheckRepositoryImpl_Factory create(
      Provider<HealthCheckApiService> serviceProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    return new HealthCheckRepositoryImpl_Factory(serviceProvider, localLoggerListenerProvider);
  }

  // Static, so code that already holds both arguments can build a repository without creating a
  // factory instance or going through providers.
  public static HealthCheckRepositoryImpl newInstance(HealthCheckApiService service,
      LocalLoggerListener localLoggerListener) {
    return new HealthCheckRepositoryImpl(service, localLoggerListener);
  }
}
