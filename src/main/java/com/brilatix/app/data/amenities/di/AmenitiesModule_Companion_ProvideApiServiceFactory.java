/*
 * Lets the dependency graph build an AmenitiesApiService. get resolves the five interceptors from
 * their providers and passes them to AmenitiesModule.Companion.provideApiService, whose result
 * must not be null. The two create overloads build the same factory; one wraps javax.inject
 * providers first. How the interceptors are used is decided by the module, not here.
 */
package com.brilatix.app.data.amenities.di;

import com.brilatix.app.data.amenities.services.AmenitiesApiService;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the Singleton scope of the binding. This class keeps no instance, so each get builds a
 * new service; sharing a single service is left to whatever wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmenitiesModule_Companion_ProvideApiServiceFactory implements Factory<AmenitiesApiService> {
  // Each interceptor provider is stored unresolved; none of them is called until get.
  public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  public final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  public final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  public final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  // Only stores the providers; both create overloads pass their arguments in this same parameter
  // order.
  public AmenitiesModule_Companion_ProvideApiServiceFactory(Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  // Resolves all five providers on every call, in parameter order, and then delegates to the
  // static provideApiService.
  @Override
  public AmenitiesApiService get() {
    return provideApiService(baseUrlInterceptorProvider.get(), authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider before storing it.
  public static AmenitiesModule_Companion_ProvideApiServiceFactory create(
      javax.inject.Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      javax.inject.Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      javax.inject.Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new AmenitiesModule_Companion_ProvideApiServiceFactory(Providers.asDaggerProvider(baseUrlInterceptorProvider), Providers.asDaggerProvider(authHeaderInterceptorProvider), Providers.asDaggerProvider(universalHeaderInterceptorProvider), Providers.asDaggerProvider(languageParameterInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider));
  }

  // Stores the library's providers unchanged.
  public static AmenitiesModule_Companion_ProvideApiServiceFactory create(
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new AmenitiesModule_Companion_ProvideApiServiceFactory(baseUrlInterceptorProvider, authHeaderInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider, chuckerInterceptorProvider);
  }

  // Can be called without a factory instance, for example by a caller that already holds the five
  // interceptors.
  public static AmenitiesApiService provideApiService(BaseUrlInterceptor baseUrlInterceptor,
      AuthHeaderInterceptor authHeaderInterceptor,
      HqoUniversalHeaderInterceptor universalHeaderInterceptor,
      LanguageParameterInterceptor languageParameterInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(AmenitiesModule.Companion.provideApiService(baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, languageParameterInterceptor, chuckerInterceptor));
  }
}
