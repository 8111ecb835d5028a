/*
 * Produces amenities presenters from eight dependency providers, one for each presenter
 * constructor parameter. get() reads every provider in constructor order and hands the values to
 * newInstance, which calls the constructor. The two create overloads build the factory from either
 * provider type, adapting javax.inject providers first. The factory holds only the providers, so
 * how often a dependency is shared depends entirely on the providers passed in.
 */
package com.brilatix.modules.amenities.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.amenities.contract.AmenitiesContract;
import com.brilatix.services.AmenitiesRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The metadata records two qualifier annotations found on this factory's inputs, so those inputs
 * are looked up under their qualifiers and not by type alone.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope","com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmenitiesPresenter_Factory implements Factory<AmenitiesPresenter> {
  // Supplies the screen's router contract, and the presenter receives whatever implementation this
  // provider yields.
  public final Provider<AmenitiesContract.Router> routerProvider;

  public final Provider<AmenitiesRepository> amenitiesRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  // Position matters here: every call site passes these providers in constructor order, with the
  // scope seventh and the dispatchers eighth.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the providers without calling them, so building the factory creates no dependencies.
  public AmenitiesPresenter_Factory(Provider<AmenitiesContract.Router> routerProvider,
      Provider<AmenitiesRepository> amenitiesRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.amenitiesRepositoryProvider = amenitiesRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public AmenitiesPresenter get() {
    // Arguments are evaluated left to right, so if any provider throws, no presenter is built and
    // the providers after it are never called.
    return newInstance(routerProvider.get(), amenitiesRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static AmenitiesPresenter_Factory create(
      javax.inject.Provider<AmenitiesContract.Router> routerProvider,
      javax.inject.Provider<AmenitiesRepository> amenitiesRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Adapts each javax.inject provider to the dagger provider type one by one, keeping the
    // argument order, then delegates to the constructor.
    return new AmenitiesPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(amenitiesRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static AmenitiesPresenter_Factory create(
      Provider<AmenitiesContract.Router> routerProvider,
      Provider<AmenitiesRepository> amenitiesRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Takes dagger providers as they are, with no wrapping.
    return new AmenitiesPresenter_Factory(routerProvider, amenitiesRepositoryProvider, buildingsPublicRepositoryProvider, sharedPreferencesProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  public static AmenitiesPresenter newInstance(AmenitiesContract.Router router,
      AmenitiesRepository amenitiesRepository, BuildingsPublicRepository buildingsPublicRepository,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizationProvider,
      TrackRepository trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // Callers that already hold all eight values can build a presenter here without any provider.
    return new AmenitiesPresenter(router, amenitiesRepository, buildingsPublicRepository, sharedPreferences, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
