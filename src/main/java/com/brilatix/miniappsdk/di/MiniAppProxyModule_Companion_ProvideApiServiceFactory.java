/*
 * Builds a MiniAppProxyService by passing an Android Context and a ProxyApiServiceInfoProvider to
 * MiniAppProxyModule.Companion.provideApiService. get() reads both stored providers and sends
 * their values through the static provideApiService. That method rejects a null result. The two
 * create overloads accept either javax.inject or Dagger provider types.
 */
package com.brilatix.miniappsdk.di;

import android.content.Context;

import com.brilatix.miniappsdk.services.MiniAppProxyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The annotation records the binding's Singleton scope. The class keeps no cached instance, so
 * every get() runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MiniAppProxyModule_Companion_ProvideApiServiceFactory implements Factory<MiniAppProxyService> {
  public final Provider<Context> contextProvider;

  public final Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider;

  public MiniAppProxyModule_Companion_ProvideApiServiceFactory(
      Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public MiniAppProxyService get() {
    // Java evaluates arguments left to right, so the Context provider is always queried before the
    // info provider.
    return provideApiService(contextProvider.get(), apiServiceInfoProvider.get());
  }

  public static MiniAppProxyModule_Companion_ProvideApiServiceFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider to the Dagger Provider type the
    // constructor takes.
    return new MiniAppProxyModule_Companion_ProvideApiServiceFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(apiServiceInfoProvider));
  }

  public static MiniAppProxyModule_Companion_ProvideApiServiceFactory create(
      Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    return new MiniAppProxyModule_Companion_ProvideApiServiceFactory(contextProvider, apiServiceInfoProvider);
  }

  public static MiniAppProxyService provideApiService(Context context,
      ProxyApiServiceInfoProvider apiServiceInfoProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(MiniAppProxyModule.Companion.provideApiService(context, apiServiceInfoProvider));
  }
}
