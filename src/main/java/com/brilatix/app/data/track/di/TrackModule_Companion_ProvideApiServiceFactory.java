/*
 * Builds the track API service by resolving seven interceptors and passing them to
 * TrackModule.Companion.provideApiService: base URL, auth header, universal header, language
 * parameter, network connection, the Chucker HTTP inspector and content-type header. Next to the
 * theme service factory it adds the network-connection and content-type interceptors, but the flow
 * is the same. create wraps or stores the providers, get() resolves all seven at call time and
 * forwards them, and a null result from the module becomes an exception. Nothing is cached, so
 * each get() runs the module method again.
 */
package com.brilatix.app.data.track.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.brilatix.app.data.track.services.TrackApiService;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.FixContentTypeHeaderInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;
import com.brilatix.core.interceptors.NetworkConnectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is only scope metadata here. Keeping one service for the app's lifetime depends on
 * whatever holds this factory, since get() itself builds anew on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackModule_Companion_ProvideApiServiceFactory implements Factory<TrackApiService> {
  // Providers are held unresolved, so creating the factory triggers no interceptor construction;
  // resolution waits for get().
  public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  public final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  public final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  public final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  public final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  // The content-type provider is the last field and the last argument everywhere below. Adding a
  // dependency means changing the fields, constructor, both create overloads, get() and
  // provideApiService together, keeping the same position in each.
  public final Provider<FixContentTypeHeaderInterceptor> fixContentTypeHeaderInterceptorProvider;

  public TrackModule_Companion_ProvideApiServiceFactory(
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<FixContentTypeHeaderInterceptor> fixContentTypeHeaderInterceptorProvider) {
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.fixContentTypeHeaderInterceptorProvider = fixContentTypeHeaderInterceptorProvider;
  }

  @Override
  public TrackApiService get() {
    // Java evaluates these arguments left to right, so an exception from any provider stops the
    // build before the module method runs, and later providers are not asked.
    return provideApiService(baseUrlInterceptorProvider.get(), authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get(), networkConnectionInterceptorProvider.get(), chuckerInterceptorProvider.get(), fixContentTypeHeaderInterceptorProvider.get());
  }

  public static TrackModule_Companion_ProvideApiServiceFactory create(
      javax.inject.Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      javax.inject.Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      javax.inject.Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      javax.inject.Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      javax.inject.Provider<FixContentTypeHeaderInterceptor> fixContentTypeHeaderInterceptorProvider) {
    // Each javax.inject provider is adapted through Providers.asDaggerProvider so the constructor
    // receives only dagger.internal.Provider values.
    return new TrackModule_Companion_ProvideApiServiceFactory(Providers.asDaggerProvider(baseUrlInterceptorProvider), Providers.asDaggerProvider(authHeaderInterceptorProvider), Providers.asDaggerProvider(universalHeaderInterceptorProvider), Providers.asDaggerProvider(languageParameterInterceptorProvider), Providers.asDaggerProvider(networkConnectionInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider), Providers.asDaggerProvider(fixContentTypeHeaderInterceptorProvider));
  }

  public static TrackApiService provideApiService(BaseUrlInterceptor baseUrlInterceptor,
      AuthHeaderInterceptor authHeaderInterceptor,
      HqoUniversalHeaderInterceptor universalHeaderInterceptor,
      LanguageParameterInterceptor languageParameterInterceptor,
      NetworkConnectionInterceptor networkConnectionInterceptor,
      ChuckerInterceptor chuckerInterceptor,
      FixContentTypeHeaderInterceptor fixContentTypeHeaderInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null TrackApiService.
    return Preconditions.checkNotNullFromProvides(TrackModule.Companion.provideApiService(baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, languageParameterInterceptor, networkConnectionInterceptor, chuckerInterceptor, fixContentTypeHeaderInterceptor));
  }

  public static TrackModule_Companion_ProvideApiServiceFactory create(
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<FixContentTypeHeaderInterceptor> fixContentTypeHeaderInterceptorProvider) {
    // This overload keeps the caller's providers as they are, with no adapter.
    return new TrackModule_Companion_ProvideApiServiceFactory(baseUrlInterceptorProvider, authHeaderInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider, networkConnectionInterceptorProvider, chuckerInterceptorProvider, fixContentTypeHeaderInterceptorProvider);
  }
}
