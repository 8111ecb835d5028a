/*
 * Creates AmenityDetailsPresenter instances from six providers, one for each constructor
 * parameter. A caller builds the factory through either create overload. Each get then pulls one
 * value from every provider and passes all six to newInstance, so each get returns a new
 * presenter. newInstance also works on its own for callers that already hold the six values.
 */
package com.brilatix.modules.amenitydetails.presenter;

import android.content.Context;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * An empty ScopeMetadata marks the presenter as unscoped. QualifierMetadata records the two
 * qualifier annotations that appear on its dependencies.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AmenityDetailsPresenter_Factory implements Factory<AmenityDetailsPresenter> {
  // The factory stores providers instead of values so that each get draws fresh values. Whether
  // those values repeat across calls depends on how each provider is set up.
  public final Provider<Context> contextProvider;

  public final Provider<AmenityDetailsContract.Router> routerProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public AmenityDetailsPresenter_Factory(Provider<Context> contextProvider,
      Provider<AmenityDetailsContract.Router> routerProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public AmenityDetailsPresenter get() {
    // Providers are read in constructor-parameter order, from context first to dispatchers last.
    // If any provider throws, the call fails and no presenter is built.
    return newInstance(contextProvider.get(), routerProvider.get(), trackRepositoryProvider.get(), localizationProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // This overload takes javax.inject providers and wraps each one with Providers.asDaggerProvider,
  // so all stored fields share Dagger's Provider type.
  public static AmenityDetailsPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AmenityDetailsContract.Router> routerProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new AmenityDetailsPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // This overload takes providers that already have Dagger's Provider type. It stores them as
  // given, with no wrapping and no null checks.
  public static AmenityDetailsPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AmenityDetailsContract.Router> routerProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new AmenityDetailsPresenter_Factory(contextProvider, routerProvider, trackRepositoryProvider, localizationProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Calls the presenter constructor directly. The amenity-details component calls that same
  // constructor inline instead of going through this factory.
  public static AmenityDetailsPresenter newInstance(Context context,
      AmenityDetailsContract.Router router, TrackRepository trackRepository,
      LocalizedStringsProvider localizationProvider, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new AmenityDetailsPresenter(context, router, trackRepository, localizationProvider, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
