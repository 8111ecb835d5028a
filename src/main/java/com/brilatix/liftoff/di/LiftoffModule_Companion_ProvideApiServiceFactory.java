/*
 * Supplies the Singleton-scoped LiftoffApiService binding. It pulls a
 * LiftoffApiServiceInfoProvider from its stored provider and passes it to
 * LiftoffModule.Companion.provideApiService. Callers build the factory through either create
 * overload, then call get() whenever they need a service.
 */
package com.brilatix.liftoff.di;

import com.brilatix.liftoff.services.LiftoffApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded here only as metadata; get() below keeps no cached instance and
 * calls provideApiService again on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LiftoffModule_Companion_ProvideApiServiceFactory implements Factory<LiftoffApiService> {
  private final Provider<LiftoffApiServiceInfoProvider> apiServiceInfoProvider;

  public LiftoffModule_Companion_ProvideApiServiceFactory(
      Provider<LiftoffApiServiceInfoProvider> apiServiceInfoProvider) {
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public LiftoffApiService get() {
    return provideApiService(apiServiceInfoProvider.get());
  }

  // Adapts a javax.inject.Provider into the dagger.internal.Provider type that the constructor
  // stores.
  public static LiftoffModule_Companion_ProvideApiServiceFactory create(
      javax.inject.Provider<LiftoffApiServiceInfoProvider> apiServiceInfoProvider) {
    return new LiftoffModule_Companion_ProvideApiServiceFactory(Providers.asDaggerProvider(apiServiceInfoProvider));
  }

  public static LiftoffModule_Companion_ProvideApiServiceFactory create(
      Provider<LiftoffApiServiceInfoProvider> apiServiceInfoProvider) {
    return new LiftoffModule_Companion_ProvideApiServiceFactory(apiServiceInfoProvider);
  }

  // Throws a NullPointerException if the module method returns null, so a null service never
  // enters the graph.
  public static LiftoffApiService provideApiService(LiftoffApiServiceInfoProvider apiServiceInfoProvider) {
    return Preconditions.checkNotNullFromProvides(LiftoffModule.Companion.provideApiService(apiServiceInfoProvider));
  }
}
