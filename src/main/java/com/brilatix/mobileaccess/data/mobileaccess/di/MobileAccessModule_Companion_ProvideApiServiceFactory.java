/*
 * Supplies the mobile access API service to the dependency graph. get() reads the info provider
 * and hands it to the module companion's provideApiService, which builds the service from the
 * host, interceptors, Moshi adapters and debug switch. Both create overloads end with a
 * dagger.internal Provider in the field. The javax.inject one is wrapped first. The static
 * provideApiService is also the path used outside get(), and it refuses a null result.
 */
package com.brilatix.mobileaccess.data.mobileaccess.di;

import com.brilatix.mobileaccess.data.mobileaccess.services.MobileAccessApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The module method is internal, so Kotlin compiles it under the module-suffixed name
 * provideApiService$tenant_app.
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
public final class MobileAccessModule_Companion_ProvideApiServiceFactory implements Factory<MobileAccessApiService> {
  // Read on every get(), never in the constructor, so the info provider is resolved only when a
  // service is requested.
  public final Provider<MobileAccessApiServiceInfoProvider> apiServiceInfoProvider;

  public MobileAccessModule_Companion_ProvideApiServiceFactory(Provider<MobileAccessApiServiceInfoProvider> apiServiceInfoProvider) {
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public MobileAccessApiService get() {
    // Each call asks the provider again and builds a fresh service. Nothing here keeps the result
    // between calls.
    return provideApiService(apiServiceInfoProvider.get());
  }

  public static MobileAccessModule_Companion_ProvideApiServiceFactory create(
      javax.inject.Provider<MobileAccessApiServiceInfoProvider> apiServiceInfoProvider) {
    // asDaggerProvider adapts a plain javax.inject.Provider so the field always holds the
    // dagger.internal type.
    return new MobileAccessModule_Companion_ProvideApiServiceFactory(Providers.asDaggerProvider(apiServiceInfoProvider));
  }

  public static MobileAccessModule_Companion_ProvideApiServiceFactory create(
      Provider<MobileAccessApiServiceInfoProvider> apiServiceInfoProvider) {
    return new MobileAccessModule_Companion_ProvideApiServiceFactory(apiServiceInfoProvider);
  }

  public static MobileAccessApiService provideApiService(MobileAccessApiServiceInfoProvider apiServiceInfoProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a bad binding fails at injection time instead of later at a call site.
    return Preconditions.checkNotNullFromProvides(MobileAccessModule.Companion.provideApiService$tenant_app(apiServiceInfoProvider));
  }
}
