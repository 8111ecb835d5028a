/*
 * Dagger provider for StidApiService: each get reads the StidApiServiceInfoProvider from its
 * Provider and passes it to StidModule.Companion.provideApiService, rejecting a null result. It
 * keeps no instance itself; the singleton scope recorded in ScopeMetadata is applied by the
 * component holding this factory.
 */
package com.brilatix.mobileaccess.data.macmanager.stid.di;

import com.ixtarex.stidcontroller.di.StidApiServiceInfoProvider;
import com.ixtarex.stidcontroller.services.StidApiService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StidModule_Companion_ProvideApiServiceFactory implements Factory<StidApiService> {
  public final Provider<StidApiServiceInfoProvider> apiServiceInfoProvider;

  public StidModule_Companion_ProvideApiServiceFactory(Provider<StidApiServiceInfoProvider> apiServiceInfoProvider) {
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public StidApiService get() {
    // Calls the module method again on every get.
    return provideApiService(apiServiceInfoProvider.get());
  }

  // Overload for javax.inject providers; Providers.asDaggerProvider adapts it to Dagger's Provider
  // type.
  public static StidModule_Companion_ProvideApiServiceFactory create(
      javax.inject.Provider<StidApiServiceInfoProvider> apiServiceInfoProvider) {
    return new StidModule_Companion_ProvideApiServiceFactory(Providers.asDaggerProvider(apiServiceInfoProvider));
  }

  public static StidModule_Companion_ProvideApiServiceFactory create(
      Provider<StidApiServiceInfoProvider> apiServiceInfoProvider) {
    return new StidModule_Companion_ProvideApiServiceFactory(apiServiceInfoProvider);
  }

  public static StidApiService provideApiService(StidApiServiceInfoProvider apiServiceInfoProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(StidModule.Companion.provideApiService(apiServiceInfoProvider));
  }
}
