/*
 * Builds DallanexPinPresenter instances for Dagger from seven stored providers: an Android
 * Context, the DallanexSdk, localized strings, SharedPreferences, a tracking repository, and a
 * qualified coroutine scope and dispatchers provider. get reads every provider once per call and
 * hands the values to newInstance, which calls the presenter constructor directly. The create
 * overloads only assemble the factory.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.services.TrackRepositoryV2;
import com.dallanex.kastlecontroller.DallanexSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope metadata is empty, so no scope annotation is recorded for the presenter. The qualifier
 * list names the two qualifiers that the scope and dispatchers dependencies are bound with.
 */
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
    "KotlinInternalInJava"
})
public final class DallanexPinPresenter_Factory implements Factory<DallanexPinPresenter> {
  // Providers are stored here, not called, so dependencies are resolved only when get runs.
  public final Provider<Context> contextProvider;

  public final Provider<DallanexSdk> dallanexSdkProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public DallanexPinPresenter_Factory(Provider<Context> contextProvider,
      Provider<DallanexSdk> dallanexSdkProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dallanexSdkProvider = dallanexSdkProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public DallanexPinPresenter get() {
    // Arguments are read in constructor order. Each call queries all seven providers again, so two
    // get calls give two presenters that share a dependency only if its provider returns the same
    // object.
    return newInstance(contextProvider.get(), dallanexSdkProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static DallanexPinPresenter_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DallanexSdk> dallanexSdkProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Overload for javax.inject providers. Each one is adapted with Providers.asDaggerProvider, so
    // the fields always hold Dagger's Provider type.
    return new DallanexPinPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dallanexSdkProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static DallanexPinPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DallanexSdk> dallanexSdkProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Dagger providers are passed straight through, in the same order.
    return new DallanexPinPresenter_Factory(contextProvider, dallanexSdkProvider, localizationProvider, sharedPreferencesProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Lets code outside the graph build a presenter from values it already has, using the
  // constructor's argument order and bypassing every provider.
  public static DallanexPinPresenter newInstance(Context context, DallanexSdk dallanexSdk,
      LocalizedStringsProvider localizationProvider, SharedPreferences sharedPreferences,
      TrackRepositoryV2 trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new DallanexPinPresenter(context, dallanexSdk, localizationProvider, sharedPreferences, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
