/*
 * Supplies AuthApiService by delegating to provideApiService on AuthModule's companion object,
 * passing it four interceptors: base URL, universal header, language parameter and Chucker. get()
 * fetches one instance from each stored provider and routes them through the static
 * provideApiService, which rejects a null result. No scope is recorded, so each get() asks the
 * module for a fresh service built from freshly resolved interceptors.
 */
package com.brilatix.app.data.auth.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.brilatix.app.data.auth.services.AuthApiService;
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_Companion_ProvideApiServiceFactory implements Factory<AuthApiService> {
  // Each interceptor provider stays unresolved until get(), so constructing this factory touches
  // none of the interceptors.
  public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  public final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  public final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public AuthModule_Companion_ProvideApiServiceFactory(
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public AuthApiService get() {
    // Java evaluates these arguments left to right, so the providers are queried base URL first
    // and Chucker last, and the results are passed positionally to the module function.
    return provideApiService(baseUrlInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static AuthModule_Companion_ProvideApiServiceFactory create(
      javax.inject.Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      javax.inject.Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      javax.inject.Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    // Converts each javax.inject provider with Providers.asDaggerProvider, so the constructor only
    // ever receives dagger.internal.Provider instances.
    return new AuthModule_Companion_ProvideApiServiceFactory(Providers.asDaggerProvider(baseUrlInterceptorProvider), Providers.asDaggerProvider(universalHeaderInterceptorProvider), Providers.asDaggerProvider(languageParameterInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider));
  }

  public static AuthModule_Companion_ProvideApiServiceFactory create(
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new AuthModule_Companion_ProvideApiServiceFactory(baseUrlInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider, chuckerInterceptorProvider);
  }

  // Works without any providers, for callers that already hold all four interceptors.
  public static AuthApiService provideApiService(BaseUrlInterceptor baseUrlInterceptor,
      HqoUniversalHeaderInterceptor universalHeaderInterceptor,
      LanguageParameterInterceptor languageParameterInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module function returns null,
    // so a null service fails here rather than later at a call site.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideApiService(baseUrlInterceptor, universalHeaderInterceptor, languageParameterInterceptor, chuckerInterceptor));
  }
}
