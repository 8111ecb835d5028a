/*
 * Produces an OfficeProxyApiService from a Context and a ProxyApiServiceInfoProvider by delegating
 * to OfficeRequirementsModule.Companion.provideApiService. Each get() pulls fresh values from the
 * two stored providers and passes them through the static provideApiService. That method enforces
 * a non-null result. The create overloads let callers supply either javax.inject or Dagger
 * providers.
 */
package com.brilatix.miniappsdk.modules.officerequirements.di;

import android.content.Context;

import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider;
import com.brilatix.miniappsdk.services.OfficeProxyApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is marked Singleton here, but this class holds no instance of its own. Any reuse of
 * the service depends on the caller that holds this factory.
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
public final class OfficeRequirementsModule_Companion_ProvideApiServiceFactory implements Factory<OfficeProxyApiService> {
  // The provider is read on every get(), not once at construction, so the Context used can differ
  // between calls if the provider returns different values.
  public final Provider<Context> contextProvider;

  public final Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider;

  public OfficeRequirementsModule_Companion_ProvideApiServiceFactory(
      Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public OfficeProxyApiService get() {
    // The context is resolved first, then the info provider, following Java's left-to-right
    // argument order.
    return provideApiService(contextProvider.get(), apiServiceInfoProvider.get());
  }

  public static OfficeRequirementsModule_Companion_ProvideApiServiceFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    // Wrapping with asDaggerProvider lets the javax.inject overload share the single constructor.
    return new OfficeRequirementsModule_Companion_ProvideApiServiceFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(apiServiceInfoProvider));
  }

  public static OfficeRequirementsModule_Companion_ProvideApiServiceFactory create(
      Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    return new OfficeRequirementsModule_Companion_ProvideApiServiceFactory(contextProvider, apiServiceInfoProvider);
  }

  public static OfficeProxyApiService provideApiService(Context context,
      ProxyApiServiceInfoProvider apiServiceInfoProvider) {
    // A null return from the module method turns into a NullPointerException here rather than
    // reaching the injected field or parameter.
    return Preconditions.checkNotNullFromProvides(OfficeRequirementsModule.Companion.provideApiService(context, apiServiceInfoProvider));
  }
}
