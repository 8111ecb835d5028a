/*
 * Builds MACManager objects for Dagger from ten dependencies, each held as a Provider that is not
 * called until an instance is needed. get() asks every provider for one value and passes the
 * values in a fixed order to newInstance, which is the only place the MACManager constructor is
 * called. The two create overloads accept either javax.inject or Dagger providers, and the javax
 * ones are wrapped so the fields always hold the Dagger type. The factory keeps no instance of its
 * own, so each get() builds a new MACManager, and any sharing of dependencies comes from the
 * providers passed in.
 */
package com.brilatix.mobileaccess.data.macmanager.manager;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.selbevia.hidcontroller.hid.HidController;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.TrackRepositoryV2;
import com.norvevik.openpathcontroller.OPItemsCache;
import com.ixtarex.stidcontroller.services.StidRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier list means the coroutine scope and the dispatchers provider are injected from
 * bindings marked DefaultCoroutineScope and DefaultDispatchersProvider, not from unqualified
 * CoroutineScope or DispatchersProvider bindings.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
public final class MACManager_Factory implements Factory<MACManager> {
  public final Provider<Context> contextProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<StidRepository> stidRepositoryProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<OPItemsCache> itemsCacheProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryV2Provider;

  public final Provider<HidController> hidControllerProvider;

  // Yields the scope bound under the DefaultCoroutineScope qualifier; it is handed to MACManager
  // as its ninth constructor argument.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only stores the providers and does not call them, so creating the factory builds none of the
  // ten dependencies and cannot fail because one of them fails.
  public MACManager_Factory(Provider<Context> contextProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StidRepository> stidRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<OPItemsCache> itemsCacheProvider,
      Provider<TrackRepositoryV2> trackRepositoryV2Provider,
      Provider<HidController> hidControllerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.stidRepositoryProvider = stidRepositoryProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.itemsCacheProvider = itemsCacheProvider;
    this.trackRepositoryV2Provider = trackRepositoryV2Provider;
    this.hidControllerProvider = hidControllerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public MACManager get() {
    // Calls every provider exactly once per call, in the same order as the newInstance parameters;
    // if any provider throws, the exception propagates and no MACManager is built.
    return newInstance(contextProvider.get(), applicationProvider.get(), sharedPreferencesProvider.get(), stidRepositoryProvider.get(), localLoggerListenerProvider.get(), itemsCacheProvider.get(), trackRepositoryV2Provider.get(), hidControllerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider, then delegates to the
  // constructor, so both create overloads give a factory with the same field types.
  public static MACManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<StidRepository> stidRepositoryProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<OPItemsCache> itemsCacheProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryV2Provider,
      javax.inject.Provider<HidController> hidControllerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MACManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(stidRepositoryProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(itemsCacheProvider), Providers.asDaggerProvider(trackRepositoryV2Provider), Providers.asDaggerProvider(hidControllerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Passes Dagger providers through unchanged, with no wrapping.
  public static MACManager_Factory create(Provider<Context> contextProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StidRepository> stidRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<OPItemsCache> itemsCacheProvider,
      Provider<TrackRepositoryV2> trackRepositoryV2Provider,
      Provider<HidController> hidControllerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MACManager_Factory(contextProvider, applicationProvider, sharedPreferencesProvider, stidRepositoryProvider, localLoggerListenerProvider, itemsCacheProvider, trackRepositoryV2Provider, hidControllerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Takes values that are already resolved and forwards them to the MACManager constructor in
  // parameter order; get() relies on this method, so a change to the constructor's parameters must
  // be mirrored here and in get().
  public static MACManager newInstance(Context context, Application application,
      SharedPreferences sharedPreferences, StidRepository stidRepository,
      LocalLoggerListener localLoggerListener, OPItemsCache itemsCache,
      TrackRepositoryV2 trackRepositoryV2, HidController hidController,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new MACManager(context, application, sharedPreferences, stidRepository, localLoggerListener, itemsCache, trackRepositoryV2, hidController, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
