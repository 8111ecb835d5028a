/*
 * Builds the BuildingsPublicApiService by collecting five HTTP interceptors from their providers
 * and passing them to the companion module's provideApiService. A caller first gets an instance
 * through one of the two create overloads, then calls get(), which resolves every interceptor
 * provider and delegates to the static provideApiService. That static method can also be called
 * directly with ready interceptors, skipping the providers. Nothing here keeps the built service,
 * so each get() asks the module method for it again.
 */
package com.brilatix.app.data.buildings.di;

import com.brilatix.app.data.buildings.services.BuildingsPublicApiService;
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
 * The singleton scope is recorded only as metadata; this class holds no instance, so whether one
 * service is reused depends on how the factory is held, not on this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildingsModule_Companion_ProvideApiServiceFactory implements Factory<BuildingsPublicApiService> {
  // The five provider fields are final and set once in the constructor. Their order mirrors the
  // parameter order of the module method that get() calls.
  public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  public final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  public final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  public final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public BuildingsModule_Companion_ProvideApiServiceFactory(Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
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

  @Override
  public BuildingsPublicApiService get() {
    // Calls get() on all five providers, left to right, before the module method runs, so every
    // interceptor is resolved on each call. If any provider throws, nothing is built and no
    // service is returned.
    return provideApiService(baseUrlInterceptorProvider.get(), authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider, because the constructor only
  // accepts Dagger's internal Provider type.
  public static BuildingsModule_Companion_ProvideApiServiceFactory create(
      javax.inject.Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      javax.inject.Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      javax.inject.Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new BuildingsModule_Companion_ProvideApiServiceFactory(Providers.asDaggerProvider(baseUrlInterceptorProvider), Providers.asDaggerProvider(authHeaderInterceptorProvider), Providers.asDaggerProvider(universalHeaderInterceptorProvider), Providers.asDaggerProvider(languageParameterInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider));
  }

  // Takes Dagger providers as they are, with no wrapping.
  public static BuildingsModule_Companion_ProvideApiServiceFactory create(
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new BuildingsModule_Companion_ProvideApiServiceFactory(baseUrlInterceptorProvider, authHeaderInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider, chuckerInterceptorProvider);
  }

  public static BuildingsPublicApiService provideApiService(BaseUrlInterceptor baseUrlInterceptor,
      AuthHeaderInterceptor authHeaderInterceptor,
      HqoUniversalHeaderInterceptor universalHeaderInterceptor,
      LanguageParameterInterceptor languageParameterInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands back a null service.
    return Preconditions.checkNotNullFromProvides(BuildingsModule.Companion.provideApiService(baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, languageParameterInterceptor, chuckerInterceptor));
  }
}
