/*
 * Creates EnvironmentBottomSheetPresenter objects for Dagger from six dependency providers:
 * localized strings, a farms repository, SharedPreferences, a track repository, a coroutine scope
 * and a dispatchers provider. The constructor stores the providers, get() pulls one value from
 * each and hands them to newInstance, and newInstance calls the presenter constructor. The create
 * overloads accept either Dagger or javax.inject providers, and wrap the latter so the stored
 * fields always hold Dagger providers.
 */
package com.brilatix.modules.environment.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.FarmsRepository;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnvironmentBottomSheetPresenter_Factory implements Factory<EnvironmentBottomSheetPresenter> {
  // Each of these fields is read once per get() call, and none of the values it returns is kept by
  // this factory.
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<FarmsRepository> farmsRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public EnvironmentBottomSheetPresenter_Factory(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<FarmsRepository> farmsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.localizationProvider = localizationProvider;
    this.farmsRepositoryProvider = farmsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public EnvironmentBottomSheetPresenter get() {
    // All six parameter types differ, so putting the providers in the wrong order here fails to
    // compile. Nothing is cached: each call reads every provider again and returns a new
    // presenter.
    return newInstance(localizationProvider.get(), farmsRepositoryProvider.get(), sharedPreferencesProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static EnvironmentBottomSheetPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<FarmsRepository> farmsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new EnvironmentBottomSheetPresenter_Factory(localizationProvider, farmsRepositoryProvider, sharedPreferencesProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  public static EnvironmentBottomSheetPresenter_Factory create(
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<FarmsRepository> farmsRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider to the dagger.internal.Provider
    // type the fields require; the six are wrapped one by one and keep the same order as the other
    // overload.
    return new EnvironmentBottomSheetPresenter_Factory(Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(farmsRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Being static, this lets callers that already hold the six values build the presenter without
  // providers; it adds no checks of its own, so null arguments go straight to the constructor.
  public static EnvironmentBottomSheetPresenter newInstance(LocalizedStringsProvider localizationProvider,
      FarmsRepository farmsRepository, SharedPreferences sharedPreferences,
      TrackRepository trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new EnvironmentBottomSheetPresenter(localizationProvider, farmsRepository, sharedPreferences, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
