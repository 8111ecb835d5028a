/*
 * Supplies a CompaniesApiService for dependency injection by gathering five interceptors from
 * their providers and handing them to CompaniesModule.Companion.provideApiService. Callers build
 * the factory through a create overload or the constructor, then call get(), which resolves every
 * provider and delegates to the static provideApiService. That static method can also be called
 * directly with ready instances, and it rejects a null result from the module method. Nothing is
 * cached here, so each get() call builds a new service.
 */
package com.brilatix.app.data.companies.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.brilatix.app.data.companies.services.CompaniesApiService;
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
 * The singleton scope is only recorded as metadata, because get() itself never remembers a result
 * and so cannot hold the instance to one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CompaniesModule_Companion_ProvideApiServiceFactory implements Factory<CompaniesApiService> {
  /**
   * Each provider field is final and set once in the constructor, and it is read only when get()
   * runs, so no interceptor is resolved until the service is requested.
   */
  public final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  public final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  public final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public CompaniesModule_Companion_ProvideApiServiceFactory(
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in field order:
   * authorization header, base URL, universal header, language parameter, then Chucker. An
   * exception from any one of them stops the later ones from being resolved.
   */
  @Override
  public CompaniesApiService get() {
    return provideApiService(authHeaderInterceptorProvider.get(), baseUrlInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  /**
   * This overload accepts plain javax.inject providers and wraps each with
   * Providers.asDaggerProvider, so the fields hold the dagger.internal.Provider type.
   */
  public static CompaniesModule_Companion_ProvideApiServiceFactory create(
      javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      javax.inject.Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      javax.inject.Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      javax.inject.Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new CompaniesModule_Companion_ProvideApiServiceFactory(Providers.asDaggerProvider(authHeaderInterceptorProvider), Providers.asDaggerProvider(baseUrlInterceptorProvider), Providers.asDaggerProvider(universalHeaderInterceptorProvider), Providers.asDaggerProvider(languageParameterInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider));
  }

  /**
   * checkNotNullFromProvides turns a null return from the module method into a
   * NullPointerException here, rather than letting null reach code that injects the service.
   */
  public static CompaniesApiService provideApiService(AuthHeaderInterceptor authHeaderInterceptor,
      BaseUrlInterceptor baseUrlInterceptor,
      HqoUniversalHeaderInterceptor universalHeaderInterceptor,
      LanguageParameterInterceptor languageParameterInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    return Preconditions.checkNotNullFromProvides(CompaniesModule.Companion.provideApiService(authHeaderInterceptor, baseUrlInterceptor, universalHeaderInterceptor, languageParameterInterceptor, chuckerInterceptor));
  }

  /**
   * This overload passes providers that are already dagger types straight to the constructor
   * without wrapping them.
   */
  public static CompaniesModule_Companion_ProvideApiServiceFactory create(
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new CompaniesModule_Companion_ProvideApiServiceFactory(authHeaderInterceptorProvider, baseUrlInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider, chuckerInterceptorProvider);
  }
}
