/*
 * Supplies the OrganizationApiService for Dagger by taking an OrganizationApiServiceInfoProvider
 * from its provider and passing it to OrganizationModule.Companion.provideApiService. Instance
 * calls go through get(), while generated code may call the static provideApiService directly. The
 * Singleton in the scope metadata only records the binding's scope; this factory itself keeps no
 * instance between calls.
 */
package com.brilatix.livesafe.data.organizations.di;

import com.brilatix.livesafe.data.organizations.services.OrganizationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class OrganizationModule_Companion_ProvideApiServiceFactory implements Factory<OrganizationApiService> {
  public final Provider<OrganizationApiServiceInfoProvider> apiServiceInfoProvider;

  public OrganizationModule_Companion_ProvideApiServiceFactory(
      Provider<OrganizationApiServiceInfoProvider> apiServiceInfoProvider) {
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public OrganizationApiService get() {
    // Each call fetches the info provider anew and builds a new service; nothing is cached here.
    return provideApiService(apiServiceInfoProvider.get());
  }

  public static OrganizationModule_Companion_ProvideApiServiceFactory create(
      javax.inject.Provider<OrganizationApiServiceInfoProvider> apiServiceInfoProvider) {
    // Wraps a javax.inject provider as Dagger's Provider type so that both provider styles reach
    // the same constructor.
    return new OrganizationModule_Companion_ProvideApiServiceFactory(Providers.asDaggerProvider(apiServiceInfoProvider));
  }

  public static OrganizationModule_Companion_ProvideApiServiceFactory create(
      Provider<OrganizationApiServiceInfoProvider> apiServiceInfoProvider) {
    return new OrganizationModule_Companion_ProvideApiServiceFactory(apiServiceInfoProvider);
  }

  public static OrganizationApiService provideApiService(
      OrganizationApiServiceInfoProvider apiServiceInfoProvider) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(OrganizationModule.Companion.provideApiService(apiServiceInfoProvider));
  }
}
