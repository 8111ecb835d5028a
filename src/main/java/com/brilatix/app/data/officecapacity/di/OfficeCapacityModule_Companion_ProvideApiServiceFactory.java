/*
 * Supplies the OfficeCapacityApiService binding. get takes five interceptors from their providers
 * and passes them to the module companion's provideApiService, which builds the service. Both
 * create overloads reach one constructor, and the javax.inject one adapts each provider first.
 * Unlike the Singleton-marked MAC binding, the scope metadata here is empty, and nothing in this
 * class caches. Every get therefore yields a newly built service, with interceptors taken afresh
 * from their providers.
 */
package com.brilatix.app.data.officecapacity.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService;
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OfficeCapacityModule_Companion_ProvideApiServiceFactory implements Factory<OfficeCapacityApiService> {
  // Auth comes first here to match the module method's parameter order. The field and argument
  // order differ from the MAC factory, so take care when copying code between the two.
  public final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  public final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  public final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  // Only stores the providers; no dependency is resolved until get.
  public OfficeCapacityModule_Companion_ProvideApiServiceFactory(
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

  // Each call invokes all five providers again, so any provider that builds new objects yields a
  // fresh interceptor set for every service.
  @Override
  public OfficeCapacityApiService get() {
    return provideApiService(authHeaderInterceptorProvider.get(), baseUrlInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  // Adapts the javax.inject providers with Providers.asDaggerProvider, then delegates to the same
  // constructor as the other overload.
  public static OfficeCapacityModule_Companion_ProvideApiServiceFactory create(
      javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      javax.inject.Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      javax.inject.Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      javax.inject.Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new OfficeCapacityModule_Companion_ProvideApiServiceFactory(Providers.asDaggerProvider(authHeaderInterceptorProvider), Providers.asDaggerProvider(baseUrlInterceptorProvider), Providers.asDaggerProvider(universalHeaderInterceptorProvider), Providers.asDaggerProvider(languageParameterInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider));
  }

  // Passes the Dagger providers straight through, unchanged.
  public static OfficeCapacityModule_Companion_ProvideApiServiceFactory create(
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new OfficeCapacityModule_Companion_ProvideApiServiceFactory(authHeaderInterceptorProvider, baseUrlInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider, chuckerInterceptorProvider);
  }

  // Usable without providers. checkNotNullFromProvides throws a NullPointerException if the module
  // returns null, so a null result fails at injection rather than later at first use.
  public static OfficeCapacityApiService provideApiService(AuthHeaderInterceptor authHeaderInterceptor,
      BaseUrlInterceptor baseUrlInterceptor,
      HqoUniversalHeaderInterceptor universalHeaderInterceptor,
      LanguageParameterInterceptor languageParameterInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    return Preconditions.checkNotNullFromProvides(OfficeCapacityModule.Companion.provideApiService(authHeaderInterceptor, baseUrlInterceptor, universalHeaderInterceptor, languageParameterInterceptor, chuckerInterceptor));
  }
}
