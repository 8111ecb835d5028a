/*
 * Supplies CompanyDetailsPresenter objects from six separately held providers. These cover the
 * companies repository, router, localized strings, tracking repository, a qualified coroutine
 * scope and a qualified dispatchers provider. get() resolves each provider once per call, in
 * constructor order, and hands the values to newInstance, the only place the presenter is built.
 * The create overloads differ only in whether javax.inject providers are adapted to Dagger's
 * Provider first. No presenter is cached.
 */
package com.brilatix.modules.companydetails.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract;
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
 * Lists the qualifier annotations carried by the scope and dispatcher parameters. The bindings
 * feeding those two providers must use the matching qualifiers.
 */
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
public final class CompanyDetailsPresenter_Factory implements Factory<CompanyDetailsPresenter> {
  public final Provider<CompaniesRepository> companiesRepositoryProvider;

  public final Provider<CompanyDetailsContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  // Supplies the scope bound under the DefaultCoroutineScope qualifier.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  // Supplies the dispatchers bound under the DefaultDispatchersProvider qualifier.
  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public CompanyDetailsPresenter_Factory(
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<CompanyDetailsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public CompanyDetailsPresenter get() {
    // All six providers are queried on every call. Presenters from separate calls therefore share
    // a router only if routerProvider memoizes, as the DoubleCheck in
    // DaggerCompanyDetailsComponent does.
    return newInstance(companiesRepositoryProvider.get(), routerProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static CompanyDetailsPresenter_Factory create(
      javax.inject.Provider<CompaniesRepository> companiesRepositoryProvider,
      javax.inject.Provider<CompanyDetailsContract.Router> routerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Each javax.inject provider is adapted on its own. The argument order must match the
    // constructor, because swapping two positions would compile only where the types happen to
    // agree.
    return new CompanyDetailsPresenter_Factory(Providers.asDaggerProvider(companiesRepositoryProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static CompanyDetailsPresenter_Factory create(
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<CompanyDetailsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new CompanyDetailsPresenter_Factory(companiesRepositoryProvider, routerProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  public static CompanyDetailsPresenter newInstance(CompaniesRepository companiesRepository,
      CompanyDetailsContract.Router router, LocalizedStringsProvider localizationProvider,
      TrackRepository trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // Values pass straight through in declaration order, and nothing is null-checked here.
    return new CompanyDetailsPresenter(companiesRepository, router, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
