/*
 * Builds a WebIdentityRepositoryImpl for Dagger from a WebIdentityApiService and a
 * WebViewConfigApiService, each read from a provider stored once by the constructor. Each get()
 * asks both providers again and calls the repository constructor, so this factory keeps no
 * repository between calls. The two create overloads differ only in whether the providers must
 * first be wrapped from javax.inject into Dagger's Provider type. newInstance skips providers for
 * callers that already hold both services.
 */
package com.brilatix.app.data.webidentity.repositories;

import com.brilatix.app.data.webidentity.services.WebIdentityApiService;
import com.brilatix.app.data.webidentity.services.WebViewConfigApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ScopeMetadata names no scope here, so the binding is unscoped and nothing asks Dagger to share
 * one repository between injections.
 */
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
public final class WebIdentityRepositoryImpl_Factory implements Factory<WebIdentityRepositoryImpl> {
  public final Provider<WebIdentityApiService> webIdentityServiceProvider;

  public final Provider<WebViewConfigApiService> webViewConfigServiceProvider;

  public WebIdentityRepositoryImpl_Factory(
      Provider<WebIdentityApiService> webIdentityServiceProvider,
      Provider<WebViewConfigApiService> webViewConfigServiceProvider) {
    this.webIdentityServiceProvider = webIdentityServiceProvider;
    this.webViewConfigServiceProvider = webViewConfigServiceProvider;
  }

  @Override
  public WebIdentityRepositoryImpl get() {
    // Java evaluates arguments left to right, so the web identity service is resolved before the
    // web view config service; if either provider throws, no repository is built.
    return newInstance(webIdentityServiceProvider.get(), webViewConfigServiceProvider.get());
  }

  public static WebIdentityRepositoryImpl_Factory create(
      javax.inject.Provider<WebIdentityApiService> webIdentityServiceProvider,
      javax.inject.Provider<WebViewConfigApiService> webViewConfigServiceProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider so both fields can keep the
    // Dagger Provider type that the constructor requires.
    return new WebIdentityRepositoryImpl_Factory(Providers.asDaggerProvider(webIdentityServiceProvider), Providers.asDaggerProvider(webViewConfigServiceProvider));
  }

  public static WebIdentityRepositoryImpl_Factory create(
      Provider<WebIdentityApiService> webIdentityServiceProvider,
      Provider<WebViewConfigApiService> webViewConfigServiceProvider) {
    return new WebIdentityRepositoryImpl_Factory(webIdentityServiceProvider, webViewConfigServiceProvider);
  }

  public static WebIdentityRepositoryImpl newInstance(WebIdentityApiService webIdentityService,
      WebViewConfigApiService webViewConfigService) {
    return new WebIdentityRepositoryImpl(webIdentityService, webViewConfigService);
  }
}
