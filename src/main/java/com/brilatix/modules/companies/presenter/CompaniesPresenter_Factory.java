/*
 * Builds CompaniesPresenter instances for Dagger from eight providers: the router, the companies,
 * public-buildings and tracking repositories, shared preferences, localized strings, a coroutine
 * scope and a dispatchers provider. get() pulls one value from each provider per call and forwards
 * them in constructor order to newInstance. As a result every call yields a new presenter, and
 * this class caches nothing. The two create overloads accept either javax.inject or Dagger
 * providers. newInstance bypasses providers entirely for callers that already hold the values.
 */
package com.brilatix.modules.companies.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.companies.contract.CompaniesContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lists the qualifier annotations that appear on the presenter's injected dependencies; Dagger
 * matches those parameters only to bindings carrying the same qualifier, not to an unqualified
 * binding of the same type.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
public final class CompaniesPresenter_Factory implements Factory<CompaniesPresenter> {
  public final Provider<CompaniesContract.Router> routerProvider;

  public final Provider<CompaniesRepository> companiesRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  // Read again on each get(), so whether successive presenters share one scope depends on this
  // provider's own caching, not on this class.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public CompaniesPresenter_Factory(Provider<CompaniesContract.Router> routerProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public CompaniesPresenter get() {
    // Java evaluates the arguments left to right, so providers are queried in field order. An
    // exception from one leaves the later providers unqueried and no presenter built.
    return newInstance(routerProvider.get(), companiesRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Adapts each javax.inject.Provider with Providers.asDaggerProvider. Callers already holding
  // dagger.internal.Provider values resolve to the more specific overload below and skip the
  // wrapping.
  public static CompaniesPresenter_Factory create(
      javax.inject.Provider<CompaniesContract.Router> routerProvider,
      javax.inject.Provider<CompaniesRepository> companiesRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new CompaniesPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(companiesRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static CompaniesPresenter_Factory create(
      Provider<CompaniesContract.Router> routerProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new CompaniesPresenter_Factory(routerProvider, companiesRepositoryProvider, buildingsPublicRepositoryProvider, sharedPreferencesProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Shares its parameter order with get() and the constructor, so a change to the
  // CompaniesPresenter constructor must be mirrored here, in get(), and in the companies component
  // that constructs the presenter directly.
  public static CompaniesPresenter newInstance(CompaniesContract.Router router,
      CompaniesRepository companiesRepository,
      BuildingsPublicRepository buildingsPublicRepository, SharedPreferences sharedPreferences,
      LocalizedStringsProvider localizationProvider, TrackRepository trackRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new CompaniesPresenter(router, companiesRepository, buildingsPublicRepository, sharedPreferences, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
