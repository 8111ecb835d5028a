/*
 * Supplies OpenSourceLicensesPresenter objects from six providers: a router, the licenses
 * repository, localized strings, a tracking repository, and a coroutine scope and dispatcher
 * provider that carry the qualifiers listed in QualifierMetadata. get() resolves every provider in
 * turn and hands the values to newInstance, which calls the presenter constructor, so each call
 * yields a new presenter. The create overloads accept either javax.inject or Dagger providers and
 * convert the former, so the fields always hold Dagger's type.
 */
package com.brilatix.modules.opensourcelicenses.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract;
import com.brilatix.services.OpenSourceLicensesRepository;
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
public final class OpenSourceLicensesPresenter_Factory implements Factory<OpenSourceLicensesPresenter> {
  // The router arrives as the contract interface, so any implementation bound to
  // OpenSourceLicensesContract.Router is accepted.
  public final Provider<OpenSourceLicensesContract.Router> routerProvider;

  public final Provider<OpenSourceLicensesRepository> openSourceLicensesRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the providers without calling them; nothing is resolved until get() runs.
  public OpenSourceLicensesPresenter_Factory(Provider<OpenSourceLicensesContract.Router> routerProvider,
      Provider<OpenSourceLicensesRepository> openSourceLicensesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.openSourceLicensesRepositoryProvider = openSourceLicensesRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public OpenSourceLicensesPresenter get() {
    // Each provider is queried once per call, in parameter order. Whether the router, scope or
    // other values are shared across presenters depends on how those providers cache, since this
    // factory does not cache.
    return newInstance(routerProvider.get(), openSourceLicensesRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static OpenSourceLicensesPresenter_Factory create(
      javax.inject.Provider<OpenSourceLicensesContract.Router> routerProvider,
      javax.inject.Provider<OpenSourceLicensesRepository> openSourceLicensesRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Wraps each javax.inject provider separately, so the six fields keep Dagger's Provider type
    // regardless of which overload a caller uses.
    return new OpenSourceLicensesPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(openSourceLicensesRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static OpenSourceLicensesPresenter_Factory create(
      Provider<OpenSourceLicensesContract.Router> routerProvider,
      Provider<OpenSourceLicensesRepository> openSourceLicensesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new OpenSourceLicensesPresenter_Factory(routerProvider, openSourceLicensesRepositoryProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Direct construction path for callers that already hold the values. Argument order mirrors the
  // presenter constructor, so a change there must be matched here and in get().
  public static OpenSourceLicensesPresenter newInstance(OpenSourceLicensesContract.Router router,
      OpenSourceLicensesRepository openSourceLicensesRepository,
      LocalizedStringsProvider localizationProvider, TrackRepository trackRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new OpenSourceLicensesPresenter(router, openSourceLicensesRepository, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
