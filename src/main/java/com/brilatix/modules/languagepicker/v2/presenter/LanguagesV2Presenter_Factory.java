/*
 * Supplies LanguagesV2Presenter objects by pulling one value from each of six providers and
 * passing them, in a fixed order, to the presenter's constructor. The static create overloads
 * accept either javax.inject or Dagger provider types, and both end in the same constructor.
 * newInstance is the plain constructor call used by get(), and callers that already hold the
 * values can use it too.
 */
package com.brilatix.modules.languagepicker.v2.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.languagepicker.v2.contract.LanguagesV2Contract;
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
    "rawtypes"
})
public final class LanguagesV2Presenter_Factory implements Factory<LanguagesV2Presenter> {
  // Each provider field is read on every get() call, so the providers must stay usable for as long
  // as this factory is used.
  public final Provider<LanguagesV2Contract.Router> routerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only stores the providers and calls none of them; nothing is resolved until get() runs.
  public LanguagesV2Presenter_Factory(Provider<LanguagesV2Contract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public LanguagesV2Presenter get() {
    // Calls all six providers once per invocation, in parameter order, and builds a new presenter
    // each time. If any provider throws, the providers after it are not called and no presenter is
    // created.
    return newInstance(routerProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static LanguagesV2Presenter_Factory create(
      javax.inject.Provider<LanguagesV2Contract.Router> routerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, so the fields keep a
    // single Dagger Provider type.
    return new LanguagesV2Presenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static LanguagesV2Presenter_Factory create(
      Provider<LanguagesV2Contract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Dagger providers need no adapting and are stored exactly as passed.
    return new LanguagesV2Presenter_Factory(routerProvider, sharedPreferencesProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  public static LanguagesV2Presenter newInstance(LanguagesV2Contract.Router router,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizationProvider,
      TrackRepository trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // Passes the values straight to the constructor in the order they arrive, so this parameter
    // list has to stay aligned with the presenter's constructor.
    return new LanguagesV2Presenter(router, sharedPreferences, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
