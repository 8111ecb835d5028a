/*
 * Supplies a WebViewConfigApiService to Dagger from three interceptors (auth header, universal
 * header and Chucker), handing them to WebIdentityModule.Companion.provideWebViewConfigApiService.
 * Unlike the factory for WebIdentityApiService, it takes no base-URL or language interceptor. The
 * Singleton scope is only recorded as metadata, because get() calls the module method anew each
 * time.
 */
package com.brilatix.app.data.webidentity.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.brilatix.app.data.webidentity.services.WebViewConfigApiService;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WebIdentityModule_Companion_ProvideWebViewConfigApiServiceFactory implements Factory<WebViewConfigApiService> {
  /**
   * Read only inside get(), so constructing the factory creates no interceptor.
   */
  public final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  public final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * Keeps the three providers unchecked; a null one fails only when get() dereferences it.
   */
  public WebIdentityModule_Companion_ProvideWebViewConfigApiServiceFactory(
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public WebViewConfigApiService get() {
    // Evaluated left to right: auth header, then universal header, then Chucker, each asked once
    // per call; a throwing provider stops the call before the module method runs.
    return provideWebViewConfigApiService(authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the fields always hold the
   * Dagger Provider type.
   */
  public static WebIdentityModule_Companion_ProvideWebViewConfigApiServiceFactory create(
      javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      javax.inject.Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new WebIdentityModule_Companion_ProvideWebViewConfigApiServiceFactory(Providers.asDaggerProvider(authHeaderInterceptorProvider), Providers.asDaggerProvider(universalHeaderInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider));
  }

  /**
   * Overload for providers already of the Dagger type; they pass through unchanged.
   */
  public static WebIdentityModule_Companion_ProvideWebViewConfigApiServiceFactory create(
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new WebIdentityModule_Companion_ProvideWebViewConfigApiServiceFactory(authHeaderInterceptorProvider, universalHeaderInterceptorProvider, chuckerInterceptorProvider);
  }

  /**
   * Builds the service straight from interceptor instances; a null from the module method becomes
   * a NullPointerException in checkNotNullFromProvides, so callers never get null.
   */
  public static WebViewConfigApiService provideWebViewConfigApiService(
      AuthHeaderInterceptor authHeaderInterceptor,
      HqoUniversalHeaderInterceptor universalHeaderInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    return Preconditions.checkNotNullFromProvides(WebIdentityModule.Companion.provideWebViewConfigApiService(authHeaderInterceptor, universalHeaderInterceptor, chuckerInterceptor));
  }
}
