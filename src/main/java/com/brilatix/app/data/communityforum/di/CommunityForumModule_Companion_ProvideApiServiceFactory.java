/*
 * Builds the CommunityForumApiService from five HTTP interceptors taken from providers, passing
 * them to the companion CommunityForumModule's provideApiService. A create overload yields the
 * factory. get() then resolves each interceptor provider and delegates to the static
 * provideApiService, which wraps the module call in a not-null check. The shape matches the
 * buildings service factory, but here the auth header interceptor comes first and the base URL
 * interceptor second, following this module method's signature.
 */
package com.brilatix.app.data.communityforum.di;

import com.brilatix.app.data.communityforum.services.CommunityForumApiService;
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
 * The singleton scope is metadata only; the factory stores no service, so reuse of a single
 * instance depends on how the factory is held.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityForumModule_Companion_ProvideApiServiceFactory implements Factory<CommunityForumApiService> {
  // The provider fields are final and fixed at construction. Their order, auth header before base
  // URL, mirrors the module method's parameters.
  public final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  public final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  public final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public CommunityForumModule_Companion_ProvideApiServiceFactory(Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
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

  @Override
  public CommunityForumApiService get() {
    // Resolves all five interceptor providers, left to right, on every call before delegating. A
    // provider that throws stops the build, and no service comes back.
    return provideApiService(authHeaderInterceptorProvider.get(), baseUrlInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static CommunityForumModule_Companion_ProvideApiServiceFactory create(
      javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      javax.inject.Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      javax.inject.Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      javax.inject.Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, since the constructor
    // takes only Dagger's internal Provider type.
    return new CommunityForumModule_Companion_ProvideApiServiceFactory(Providers.asDaggerProvider(authHeaderInterceptorProvider), Providers.asDaggerProvider(baseUrlInterceptorProvider), Providers.asDaggerProvider(universalHeaderInterceptorProvider), Providers.asDaggerProvider(languageParameterInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider));
  }

  public static CommunityForumModule_Companion_ProvideApiServiceFactory create(
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    // Dagger providers are passed straight to the constructor with no wrapping.
    return new CommunityForumModule_Companion_ProvideApiServiceFactory(authHeaderInterceptorProvider, baseUrlInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider, chuckerInterceptorProvider);
  }

  public static CommunityForumApiService provideApiService(AuthHeaderInterceptor authHeaderInterceptor,
      BaseUrlInterceptor baseUrlInterceptor,
      HqoUniversalHeaderInterceptor universalHeaderInterceptor,
      LanguageParameterInterceptor languageParameterInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    // A null result from the module method becomes a NullPointerException here, so callers of
    // get() never receive a null service.
    return Preconditions.checkNotNullFromProvides(CommunityForumModule.Companion.provideApiService(authHeaderInterceptor, baseUrlInterceptor, universalHeaderInterceptor, languageParameterInterceptor, chuckerInterceptor));
  }
}
