/*
 * Supplies a FarmsApiService by collecting three interceptors from their providers and passing
 * them to FarmsModule.Companion.provideApiService. It follows the same flow as the companies
 * service factory but takes only the authorization header, universal header and Chucker
 * interceptors, with no base URL or language parameter interceptor. get() builds a new service on
 * each call, and the static method refuses a null result from the module.
 */
package com.brilatix.app.data.farms.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.brilatix.app.data.farms.services.FarmsApiService;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded for the binding but not applied by this class, because get()
 * keeps no reference to what it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FarmsModule_Companion_ProvideApiServiceFactory implements Factory<FarmsApiService> {
  public final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  public final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public FarmsModule_Companion_ProvideApiServiceFactory(
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  /**
   * The three providers are resolved in argument order, so a failure in an earlier one leaves the
   * later ones unrequested.
   */
  @Override
  public FarmsApiService get() {
    return provideApiService(authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static FarmsModule_Companion_ProvideApiServiceFactory create(
      javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      javax.inject.Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before it reaches the
    // constructor.
    return new FarmsModule_Companion_ProvideApiServiceFactory(Providers.asDaggerProvider(authHeaderInterceptorProvider), Providers.asDaggerProvider(universalHeaderInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider));
  }

  public static FarmsApiService provideApiService(AuthHeaderInterceptor authHeaderInterceptor,
      HqoUniversalHeaderInterceptor universalHeaderInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null service.
    return Preconditions.checkNotNullFromProvides(FarmsModule.Companion.provideApiService(authHeaderInterceptor, universalHeaderInterceptor, chuckerInterceptor));
  }

  public static FarmsModule_Companion_ProvideApiServiceFactory create(
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    // Providers that are already dagger types are stored as given, with no wrapping.
    return new FarmsModule_Companion_ProvideApiServiceFactory(authHeaderInterceptorProvider, universalHeaderInterceptorProvider, chuckerInterceptorProvider);
  }
}
