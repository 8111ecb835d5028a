/*
 * Fills three fields of an existing SaltoRenewKeyReceiver: its SaltoHqoService, a CoroutineScope
 * and a DispatchersProvider. injectMembers resolves each stored provider once and hands the value
 * to a matching static injector, which assigns the field directly. The scope and dispatchers
 * injectors carry the DefaultCoroutineScope and DefaultDispatchersProvider qualifiers, matching
 * the class's qualifier metadata. Those two fields therefore receive the bindings registered under
 * those qualifiers, not an unqualified CoroutineScope or DispatchersProvider.
 */
package com.evradex.saltocontroller.receivers;

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope;
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.evradex.saltocontroller.repositories.SaltoHqoService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaltoRenewKeyReceiver_MembersInjector implements MembersInjector<SaltoRenewKeyReceiver> {
  public final Provider<SaltoHqoService> saltoHqoServiceProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the three providers unresolved. Nothing is looked up until injectMembers is called.
  public SaltoRenewKeyReceiver_MembersInjector(Provider<SaltoHqoService> saltoHqoServiceProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.saltoHqoServiceProvider = saltoHqoServiceProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  public static MembersInjector<SaltoRenewKeyReceiver> create(
      Provider<SaltoHqoService> saltoHqoServiceProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SaltoRenewKeyReceiver_MembersInjector(saltoHqoServiceProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Variant for javax.inject providers, each adapted with Providers.asDaggerProvider before
  // reaching the same constructor.
  public static MembersInjector<SaltoRenewKeyReceiver> create(
      javax.inject.Provider<SaltoHqoService> saltoHqoServiceProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SaltoRenewKeyReceiver_MembersInjector(Providers.asDaggerProvider(saltoHqoServiceProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  @Override
  public void injectMembers(SaltoRenewKeyReceiver instance) {
    // Providers are resolved in this order. If one throws, any fields assigned before it keep
    // their new values and the later ones are left as they were.
    injectSaltoHqoService(instance, saltoHqoServiceProvider.get());
    injectDefaultCoroutinesScope(instance, defaultCoroutinesScopeProvider.get());
    injectDefaultDispatchersProvider(instance, defaultDispatchersProvider.get());
  }

  // Static, so code holding a resolved SaltoHqoService can set the field without an injector
  // instance. The annotation string names the exact field written.
  @InjectedFieldSignature("com.evradex.saltocontroller.receivers.SaltoRenewKeyReceiver.saltoHqoService")
  public static void injectSaltoHqoService(SaltoRenewKeyReceiver instance,
      SaltoHqoService saltoHqoService) {
    instance.saltoHqoService = saltoHqoService;
  }

  // The qualifier ties this value to the default coroutine scope binding. The target field must
  // stay non-private for the assignment to compile.
  @DefaultCoroutineScope
  @InjectedFieldSignature("com.evradex.saltocontroller.receivers.SaltoRenewKeyReceiver.defaultCoroutinesScope")
  public static void injectDefaultCoroutinesScope(SaltoRenewKeyReceiver instance,
      CoroutineScope defaultCoroutinesScope) {
    instance.defaultCoroutinesScope = defaultCoroutinesScope;
  }

  // Same pattern for the dispatchers provider, qualified as the default one.
  @DefaultDispatchersProvider
  @InjectedFieldSignature("com.evradex.saltocontroller.receivers.SaltoRenewKeyReceiver.defaultDispatchersProvider")
  public static void injectDefaultDispatchersProvider(SaltoRenewKeyReceiver instance,
      DispatchersProvider defaultDispatchersProvider) {
    instance.defaultDispatchersProvider = defaultDispatchersProvider;
  }
}
