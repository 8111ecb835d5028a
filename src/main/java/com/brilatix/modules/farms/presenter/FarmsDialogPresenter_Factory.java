/*
 * Builds FarmsDialogPresenter objects from seven dependency providers. The constructor stores the
 * providers, and get() pulls one value from each and passes them to newInstance, which calls the
 * presenter constructor with the same argument order. Because newInstance always calls new, each
 * get() call yields a separate presenter and nothing is cached here. The two create overloads
 * differ only in the provider type they accept: javax.inject providers are wrapped with
 * Providers.asDaggerProvider, while Dagger providers are stored as given.
 */
package com.brilatix.modules.farms.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.farms.contract.FarmsDialogContract;
import com.brilatix.services.FarmsRepository;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty ScopeMetadata means this factory applies no scope of its own, and the qualifier names
 * recorded here go with the coroutine scope and dispatchers types that this factory consumes.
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
public final class FarmsDialogPresenter_Factory implements Factory<FarmsDialogPresenter> {
  // Each provider field is read again on every get() call, so whether the presenter receives
  // shared or fresh collaborators depends on how each provider was built.
  public final Provider<FarmsDialogContract.Router> routerProvider;

  public final Provider<FarmsRepository> farmsRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  // The scope handed to the presenter comes from this provider, so the presenter's coroutines run
  // in whatever scope the component binds under the default-scope qualifier.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public FarmsDialogPresenter_Factory(Provider<FarmsDialogContract.Router> routerProvider,
      Provider<FarmsRepository> farmsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.farmsRepositoryProvider = farmsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Java evaluates the arguments left to right, so the providers are asked in field order; if one
  // throws, the providers after it are not asked and no presenter is created.
  @Override
  public FarmsDialogPresenter get() {
    return newInstance(routerProvider.get(), farmsRepositoryProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // This overload lets callers that hold standard javax.inject providers use the factory,
  // converting each one so the fields can keep a single provider type.
  public static FarmsDialogPresenter_Factory create(
      javax.inject.Provider<FarmsDialogContract.Router> routerProvider,
      javax.inject.Provider<FarmsRepository> farmsRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new FarmsDialogPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(farmsRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // This overload stores the Dagger providers unchanged, with no wrapping.
  public static FarmsDialogPresenter_Factory create(
      Provider<FarmsDialogContract.Router> routerProvider,
      Provider<FarmsRepository> farmsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new FarmsDialogPresenter_Factory(routerProvider, farmsRepositoryProvider, sharedPreferencesProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Component code that already holds the dependencies can call this directly and skip the
  // providers; the parameter order must match the FarmsDialogPresenter constructor.
  public static FarmsDialogPresenter newInstance(FarmsDialogContract.Router router,
      FarmsRepository farmsRepository, SharedPreferences sharedPreferences,
      LocalizedStringsProvider localizationProvider, TrackRepository trackRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new FarmsDialogPresenter(router, farmsRepository, sharedPreferences, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
