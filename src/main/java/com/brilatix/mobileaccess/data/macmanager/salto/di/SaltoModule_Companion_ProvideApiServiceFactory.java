/*
 * Supplies the SaltoApiService by passing a SaltoApiServiceInfoProvider to
 * SaltoModule.Companion.provideApiService. The Singleton scope marker tells Dagger to reuse one
 * instance across the component, but this factory itself does not cache anything, so each get()
 * call makes a new call to the module method.
 */
package com.brilatix.mobileaccess.data.macmanager.salto.di;

import com.evradex.saltocontroller.data.di.SaltoApiServiceInfoProvider;
import com.evradex.saltocontroller.services.SaltoApiService;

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
public final class SaltoModule_Companion_ProvideApiServiceFactory implements Factory<SaltoApiService> {
  public final Provider<SaltoApiServiceInfoProvider> apiServiceInfoProvider;

  public SaltoModule_Companion_ProvideApiServiceFactory(
      Provider<SaltoApiServiceInfoProvider> apiServiceInfoProvider) {
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public SaltoApiService get() {
    // Resolves the info provider first, then builds the service from it.
    return provideApiService(apiServiceInfoProvider.get());
  }

  public static SaltoModule_Companion_ProvideApiServiceFactory create(
      javax.inject.Provider<SaltoApiServiceInfoProvider> apiServiceInfoProvider) {
    return new SaltoModule_Companion_ProvideApiServiceFactory(Providers.asDaggerProvider(apiServiceInfoProvider));
  }

  public static SaltoModule_Companion_ProvideApiServiceFactory create(
      Provider<SaltoApiServiceInfoProvider> apiServiceInfoProvider) {
    return new SaltoModule_Companion_ProvideApiServiceFactory(apiServiceInfoProvider);
  }

  public static SaltoApiService provideApiService(SaltoApiServiceInfoProvider apiServiceInfoProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing service fails here at injection time.
    return Preconditions.checkNotNullFromProvides(SaltoModule.Companion.provideApiService(apiServiceInfoProvider));
  }
}
