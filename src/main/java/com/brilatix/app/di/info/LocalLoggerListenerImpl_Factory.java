/*
 * Supplies LocalLoggerListenerImpl objects built from a TrackRepository, SharedPreferences, a
 * CoroutineScope, a DispatchersProvider and a Context. Five providers are stored at construction,
 * get resolves them in that order and passes the results to newInstance, and both create overloads
 * end at the same constructor. The qualifier metadata marks some dependencies as qualified, so
 * those come from specially marked bindings and not from any binding of the same type in the
 * graph.
 */
package com.brilatix.app.di.info;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocalLoggerListenerImpl_Factory implements Factory<LocalLoggerListenerImpl> {
  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  // Holds the scope that the listener is given, and this factory only passes it through without
  // starting or cancelling anything on it.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public final Provider<Context> contextProvider;

  public LocalLoggerListenerImpl_Factory(Provider<TrackRepository> trackRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider,
      Provider<Context> contextProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalLoggerListenerImpl get() {
    // All five providers run on every call, left to right, so the SharedPreferences and Context
    // are fetched afresh each time a listener is built.
    return newInstance(trackRepositoryProvider.get(), sharedPreferencesProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get(), contextProvider.get());
  }

  public static LocalLoggerListenerImpl_Factory create(
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Each javax.inject provider is wrapped one by one, in argument order, before the factory is
    // built.
    return new LocalLoggerListenerImpl_Factory(Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static LocalLoggerListenerImpl_Factory create(
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider,
      Provider<Context> contextProvider) {
    return new LocalLoggerListenerImpl_Factory(trackRepositoryProvider, sharedPreferencesProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider, contextProvider);
  }

  // Takes the scope and dispatchers as plain parameters, so a direct caller must pick the right
  // instances itself, and nothing here checks which qualifier they carry.
  public static LocalLoggerListenerImpl newInstance(TrackRepository trackRepository,
      SharedPreferences sharedPreferences, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider, Context context) {
    return new LocalLoggerListenerImpl(trackRepository, sharedPreferences, defaultCoroutinesScope, defaultDispatchersProvider, context);
  }
}
