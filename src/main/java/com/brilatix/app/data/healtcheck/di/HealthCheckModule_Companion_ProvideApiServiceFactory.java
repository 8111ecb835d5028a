/*
 * Supplies HealthCheckApiService for dependency injection by forwarding five interceptors to the
 * companion provideApiService method of HealthCheckModule. Each get() resolves the providers in
 * this order: auth header, universal header, Chucker, base URL and language. It passes them to the
 * static provideApiService, which throws if the module returns null. The create overloads either
 * wrap javax.inject providers or store Dagger providers as given. Unlike the forgot-password
 * service factory, this one also takes an AuthHeaderInterceptor and orders its arguments
 * differently.
 */
package com.brilatix.app.data.healtcheck.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.brilatix.app.data.healtcheck.services.HealthCheckApiService;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded here. get() keeps no cache and creates a new service on
 * every call, so a single shared instance exists only if whatever holds this factory caches its
 * result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HealthCheckModule_Companion_ProvideApiServiceFactory implements Factory<HealthCheckApiService> {
  public final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  public final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  public final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  /**
   * Each provider is stored and not resolved, so building the factory creates no interceptors;
   * they are created or fetched only when get() runs.
   */
  public HealthCheckModule_Companion_ProvideApiServiceFactory(
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
  }

  @Override
  public HealthCheckApiService get() {
    // Providers are resolved left to right, so an exception from an earlier provider means the
    // later ones are never resolved.
    return provideApiService(authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), chuckerInterceptorProvider.get(), baseUrlInterceptorProvider.get(), languageParameterInterceptorProvider.get());
  }

  public static HealthCheckModule_Companion_ProvideApiServiceFactory create(
      javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      javax.inject.Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      javax.inject.Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      javax.inject.Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    // Wrapping each javax.inject provider keeps the fields typed as Dagger providers. The argument
    // order must match the constructor's parameter list.
    return new HealthCheckModule_Companion_ProvideApiServiceFactory(Providers.asDaggerProvider(authHeaderInterceptorProvider), Providers.asDaggerProvider(universalHeaderInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider), Providers.asDaggerProvider(baseUrlInterceptorProvider), Providers.asDaggerProvider(languageParameterInterceptorProvider));
  }

  public static HealthCheckModule_Companion_ProvideApiServiceFactory create(
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    return new HealthCheckModule_Companion_ProvideApiServiceFactory(authHeaderInterceptorProvider, universalHeaderInterceptorProvider, chuckerInterceptorProvider, baseUrlInterceptorProvider, languageParameterInterceptorProvider);
  }

  public static HealthCheckApiService provideApiService(AuthHeaderInterceptor authHeaderInterceptor,
      HqoUniversalHeaderInterceptor universalHeaderInterceptor,
      ChuckerInterceptor chuckerInterceptor, BaseUrlInterceptor baseUrlInterceptor,
      LanguageParameterInterceptor languageParameterInterceptor) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of letting a null service be injected.
    return Preconditions.checkNotNullFromProvides(HealthCheckModule.Companion.provideApiService(authHeaderInterceptor, universalHeaderInterceptor, chuckerInterceptor, baseUrlInterceptor, languageParameterInterceptor));
  }
}
