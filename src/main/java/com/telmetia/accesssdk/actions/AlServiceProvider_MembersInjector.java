/*
 * Registers five services with an AlServiceProvider through Dagger's MembersInjector contract: the
 * enrollment, rights, storage, device search and authentication services. The constructor, or the
 * static create factory, keeps one Provider per service. When Dagger calls injectMembers, each
 * Provider is asked for its service, and injectRegisterDefaultServices passes each value to
 * registerService, keyed by its interface class. No state changes after construction, so one
 * injector can serve many AlServiceProvider instances.
 */
package com.telmetia.accesssdk.actions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlServiceProvider_MembersInjector implements MembersInjector<AlServiceProvider> {
  /**
   * Each of these five providers is asked for a value on every injectMembers call. Whether that
   * gives a fresh service or a shared one depends on how the binding behind the provider is
   * scoped.
   */
  public final Provider<IAlEnrollmentService> enrollmentServiceProvider;

  public final Provider<IAlRightsService> alRightsServiceProvider;

  public final Provider<IAlStorageService> alStorageServiceProvider;

  public final Provider<IAlDeviceSearchService> alDeviceSearchServiceProvider;

  public final Provider<IAlAuthenticationService> alAuthenticationServiceProvider;

  public AlServiceProvider_MembersInjector(
      Provider<IAlEnrollmentService> enrollmentServiceProvider,
      Provider<IAlRightsService> alRightsServiceProvider,
      Provider<IAlStorageService> alStorageServiceProvider,
      Provider<IAlDeviceSearchService> alDeviceSearchServiceProvider,
      Provider<IAlAuthenticationService> alAuthenticationServiceProvider) {
    this.enrollmentServiceProvider = enrollmentServiceProvider;
    this.alRightsServiceProvider = alRightsServiceProvider;
    this.alStorageServiceProvider = alStorageServiceProvider;
    this.alDeviceSearchServiceProvider = alDeviceSearchServiceProvider;
    this.alAuthenticationServiceProvider = alAuthenticationServiceProvider;
  }

  /**
   * Only wraps the constructor, with no checks. A null provider is accepted here and fails later,
   * with a NullPointerException, when injectMembers calls get on it.
   */
  public static MembersInjector<AlServiceProvider> create(
      Provider<IAlEnrollmentService> enrollmentServiceProvider,
      Provider<IAlRightsService> alRightsServiceProvider,
      Provider<IAlStorageService> alStorageServiceProvider,
      Provider<IAlDeviceSearchService> alDeviceSearchServiceProvider,
      Provider<IAlAuthenticationService> alAuthenticationServiceProvider) {
    return new AlServiceProvider_MembersInjector(
        enrollmentServiceProvider,
        alRightsServiceProvider,
        alStorageServiceProvider,
        alDeviceSearchServiceProvider,
        alAuthenticationServiceProvider);
  }

  /**
   * Registers the default services with the given {@link AlServiceProvider}.
   */
  public static void injectRegisterDefaultServices(Object instance,
      Object enrollmentService,
      Object rightsService,
      Object storageService,
      Object deviceSearchService,
      IAlAuthenticationService alAuthenticationService) {
    ((AlServiceProvider) instance)
        .registerService(IAlEnrollmentService.class, (IAlEnrollmentService) enrollmentService);
    ((AlServiceProvider) instance)
        .registerService(IAlRightsService.class, (IAlRightsService) rightsService);
    ((AlServiceProvider) instance)
        .registerService(IAlStorageService.class, (IAlStorageService) storageService);
    ((AlServiceProvider) instance)
        .registerService(IAlDeviceSearchService.class,
            (IAlDeviceSearchService) deviceSearchService);
    ((AlServiceProvider) instance)
        .registerService(IAlAuthenticationService.class, alAuthenticationService);
  }

  @Override
  public void injectMembers(AlServiceProvider instance) {
    // Java evaluates these arguments left to right, so all five get calls finish before any
    // service is registered. If a provider throws, this call registers nothing on the instance.
    injectRegisterDefaultServices(
      instance,
        enrollmentServiceProvider.get(), 
        alRightsServiceProvider.get(), 
        alStorageServiceProvider.get(), 
        alDeviceSearchServiceProvider.get(), 
        alAuthenticationServiceProvider.get());
  }
}
