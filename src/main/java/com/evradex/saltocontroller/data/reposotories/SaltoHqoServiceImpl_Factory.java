/*
 * Builds SaltoHqoServiceImpl instances for Dagger from seven dependency providers: a Context,
 * SharedPreferences, a SaltoRepository, a UserUuidProvider, a LocalLoggerListener, a
 * CoroutineScope and a DispatchersProvider. Either create overload stores the providers. get()
 * then resolves all seven and hands them to newInstance, which calls the service constructor. The
 * factory keeps no service of its own, so each get() call asks every provider again and builds a
 * new service object.
 */
package com.evradex.saltocontroller.data.reposotories;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.di.UserUuidProvider;
import com.evradex.saltocontroller.repositories.SaltoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier metadata lists the two qualifier annotations that select which CoroutineScope and
 * DispatchersProvider bindings the last two providers supply. The scope metadata carries no scope
 * name.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaltoHqoServiceImpl_Factory implements Factory<SaltoHqoServiceImpl> {
  // Providers are stored rather than resolved values, so no dependency is looked up until get()
  // runs.
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<SaltoRepository> saltoRepositoryProvider;

  public final Provider<UserUuidProvider> userUuidProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Takes Dagger providers directly. The parameter order here is the order in which get() and
  // newInstance pass values to the SaltoHqoServiceImpl constructor.
  public SaltoHqoServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SaltoRepository> saltoRepositoryProvider,
      Provider<UserUuidProvider> userUuidProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.saltoRepositoryProvider = saltoRepositoryProvider;
    this.userUuidProvider = userUuidProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public SaltoHqoServiceImpl get() {
    // Every provider is resolved on each call, left to right in parameter order. If any provider
    // throws, no service is built and the exception propagates to the caller.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), saltoRepositoryProvider.get(), userUuidProvider.get(), localLoggerListenerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Accepts javax.inject providers and adapts each one through Providers.asDaggerProvider. Callers
  // holding either provider type end up with the same kind of factory.
  public static SaltoHqoServiceImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<SaltoRepository> saltoRepositoryProvider,
      javax.inject.Provider<UserUuidProvider> userUuidProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SaltoHqoServiceImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(saltoRepositoryProvider), Providers.asDaggerProvider(userUuidProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for callers that already hold Dagger providers, so nothing is wrapped.
  public static SaltoHqoServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SaltoRepository> saltoRepositoryProvider,
      Provider<UserUuidProvider> userUuidProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SaltoHqoServiceImpl_Factory(contextProvider, sharedPreferencesProvider, saltoRepositoryProvider, userUuidProvider, localLoggerListenerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a service from already-resolved values without touching any provider. Usable when the
  // caller has the seven dependencies in hand.
  public static SaltoHqoServiceImpl newInstance(Context context,
      SharedPreferences sharedPreferences, SaltoRepository saltoRepository,
      UserUuidProvider userUuidProvider, LocalLoggerListener localLoggerListener,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new SaltoHqoServiceImpl(context, sharedPreferences, saltoRepository, userUuidProvider, localLoggerListener, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
