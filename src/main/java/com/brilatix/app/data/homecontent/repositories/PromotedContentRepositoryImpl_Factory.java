/*
 * Creates PromotedContentRepositoryImpl instances for Dagger from four providers:
 * SharedPreferences, the content API service, the promoted-content DAO and a LocalLoggerListener.
 * The factory keeps the providers, and each get() resolves all four once and hands them to
 * newInstance. Every call therefore returns a new repository built from fresh lookups.
 */
package com.brilatix.app.data.homecontent.repositories;

import android.content.SharedPreferences;

import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;
import com.brilatix.core.di.LocalLoggerListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotedContentRepositoryImpl_Factory implements Factory<PromotedContentRepositoryImpl> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<HomeScreenContentApiService> serviceProvider;

  public final Provider<HomePromotedContentDao> promotedContentDaoProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  // Only assigns the four fields; resolving the providers is deferred until get().
  public PromotedContentRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeScreenContentApiService> serviceProvider,
      Provider<HomePromotedContentDao> promotedContentDaoProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceProvider = serviceProvider;
    this.promotedContentDaoProvider = promotedContentDaoProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
  }

  @Override
  public PromotedContentRepositoryImpl get() {
    // Arguments are evaluated left to right, so SharedPreferences is resolved first. Three get()
    // calls query each of the four providers three times, twelve lookups in all.
    return newInstance(sharedPreferencesProvider.get(), serviceProvider.get(), promotedContentDaoProvider.get(), localLoggerListenerProvider.get());
  }

  public static PromotedContentRepositoryImpl_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<HomeScreenContentApiService> serviceProvider,
      javax.inject.Provider<HomePromotedContentDao> promotedContentDaoProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider) {
    // Converts each javax.inject provider with Providers.asDaggerProvider before the constructor
    // stores it.
    return new PromotedContentRepositoryImpl_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(promotedContentDaoProvider), Providers.asDaggerProvider(localLoggerListenerProvider));
  }

  public static PromotedContentRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeScreenContentApiService> serviceProvider,
      Provider<HomePromotedContentDao> promotedContentDaoProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    // No conversion happens here; the Dagger providers are kept as passed.
    return new PromotedContentRepositoryImpl_Factory(sharedPreferencesProvider, serviceProvider, promotedContentDaoProvider, localLoggerListenerProvider);
  }

  // Lets callers build the repository from ready values and bypass the providers. The parameter
  // order matches the repository constructor.
  public static PromotedContentRepositoryImpl newInstance(
      SharedPreferences sharedPreferences, HomeScreenContentApiService service,
      HomePromotedContentDao promotedContentDao, LocalLoggerListener localLoggerListener) {
    return new PromotedContentRepositoryImpl(sharedPreferences, service, promotedContentDao, localLoggerListener);
  }
}
