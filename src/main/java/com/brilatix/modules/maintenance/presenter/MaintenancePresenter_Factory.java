/*
 * Creates maintenance presenters from nine providers, one for each constructor argument. The two
 * create overloads build the factory from either provider type. Its get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor. The factory caches
 * nothing, so each get returns a new presenter unless one of the supplied providers reuses its own
 * value.
 */
package com.brilatix.modules.maintenance.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.maintenance.contract.MaintenanceContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UtilityButtonsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier list names the annotations on the coroutine-scope and dispatchers arguments, so
 * only bindings with those qualifiers satisfy them. The empty scope entry shows that no scope is
 * recorded for the presenter.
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
public final class MaintenancePresenter_Factory implements Factory<MaintenancePresenter> {
  // The factory holds providers rather than values, so every get asks each provider again.
  public final Provider<MaintenanceContract.Router> routerProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider;

  public final Provider<DefaultModuleCustomizationsProvider> customizationsProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  // This is the provider for the argument that carries the DefaultCoroutineScope qualifier listed
  // above.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  // This is the provider for the argument that carries the DefaultDispatchersProvider qualifier
  // listed above.
  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // The constructor does no null checks: a null provider fails only when get first calls it.
  public MaintenancePresenter_Factory(
      Provider<MaintenanceContract.Router> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> customizationsProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.utilityButtonsRepositoryProvider = utilityButtonsRepositoryProvider;
    this.customizationsProvider = customizationsProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // The nine providers are called in argument order on every call. If one throws, no presenter is
  // built, but the providers before it have already run.
  @Override
  public MaintenancePresenter get() {
    return newInstance(routerProvider.get(), buildingsPublicRepositoryProvider.get(), utilityButtonsRepositoryProvider.get(), customizationsProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Accepts plain javax.inject providers and wraps each with Providers.asDaggerProvider, so the
  // fields always hold the dagger.internal type.
  public static MaintenancePresenter_Factory create(
      javax.inject.Provider<MaintenanceContract.Router> routerProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      javax.inject.Provider<DefaultModuleCustomizationsProvider> customizationsProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MaintenancePresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(utilityButtonsRepositoryProvider), Providers.asDaggerProvider(customizationsProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // dagger.internal.Provider extends javax.inject.Provider, so callers that already hold dagger
  // providers get this more specific overload and skip the wrapping.
  public static MaintenancePresenter_Factory create(
      Provider<MaintenanceContract.Router> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> customizationsProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MaintenancePresenter_Factory(routerProvider, buildingsPublicRepositoryProvider, utilityButtonsRepositoryProvider, customizationsProvider, localizationProvider, sharedPreferencesProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter from values that are already available, with no providers involved and no
  // checks beyond the constructor's own.
  public static MaintenancePresenter newInstance(MaintenanceContract.Router router,
      BuildingsPublicRepository buildingsPublicRepository,
      UtilityButtonsRepository utilityButtonsRepository,
      DefaultModuleCustomizationsProvider customizations,
      LocalizedStringsProvider localization, SharedPreferences sharedPreferences,
      TrackRepository trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchers) {
    return new MaintenancePresenter(router, buildingsPublicRepository, utilityButtonsRepository, customizations, localization, sharedPreferences, trackRepository, defaultCoroutinesScope, defaultDispatchers);
  }
}
