/*
 * Fills the saltoHqoService field of an existing SaltoBootReceiver. injectMembers takes one
 * SaltoHqoService from the stored provider and writes it through the static injectSaltoHqoService.
 */
package com.evradex.saltocontroller.receivers;

import com.evradex.saltocontroller.repositories.SaltoHqoService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaltoBootReceiver_MembersInjector implements MembersInjector<SaltoBootReceiver> {
  public final Provider<SaltoHqoService> saltoHqoServiceProvider;

  public SaltoBootReceiver_MembersInjector(Provider<SaltoHqoService> saltoHqoServiceProvider) {
    this.saltoHqoServiceProvider = saltoHqoServiceProvider;
  }

  public static MembersInjector<SaltoBootReceiver> create(
      Provider<SaltoHqoService> saltoHqoServiceProvider) {
    return new SaltoBootReceiver_MembersInjector(saltoHqoServiceProvider);
  }

  public static MembersInjector<SaltoBootReceiver> create(
      javax.inject.Provider<SaltoHqoService> saltoHqoServiceProvider) {
    return new SaltoBootReceiver_MembersInjector(Providers.asDaggerProvider(saltoHqoServiceProvider));
  }

  @Override
  public void injectMembers(SaltoBootReceiver instance) {
    // The provider is queried once per receiver passed in. Injecting the same receiver twice
    // replaces the field with whatever the provider returns the second time.
    injectSaltoHqoService(instance, saltoHqoServiceProvider.get());
  }

  @InjectedFieldSignature("com.evradex.saltocontroller.receivers.SaltoBootReceiver.saltoHqoService")
  public static void injectSaltoHqoService(SaltoBootReceiver instance,
      SaltoHqoService saltoHqoService) {
    // This is a direct field assignment, so saltoHqoService on SaltoBootReceiver must stay visible
    // to this package. Making the field private would stop this line compiling.
    instance.saltoHqoService = saltoHqoService;
  }
}
