/*
 * Produces UniversalContentRepositoryImpl instances for Dagger from three providers: the content
 * API service, the universal-content DAO and a SanitizedTagDao from the rich-text data package.
 * Each get() resolves all three and passes them to newInstance, which constructs a new repository
 * every time.
 */
package com.brilatix.app.data.homecontent.repositories;

import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao;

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
public final class UniversalContentRepositoryImpl_Factory implements Factory<UniversalContentRepositoryImpl> {
  public final Provider<HomeScreenContentApiService> serviceProvider;

  public final Provider<UniversalContentDao> daoProvider;

  public final Provider<SanitizedTagDao> sanitizedTagDaoProvider;

  // Keeps the providers unresolved; no lookup happens until get().
  public UniversalContentRepositoryImpl_Factory(Provider<HomeScreenContentApiService> serviceProvider,
      Provider<UniversalContentDao> daoProvider,
      Provider<SanitizedTagDao> sanitizedTagDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
    this.sanitizedTagDaoProvider = sanitizedTagDaoProvider;
  }

  @Override
  public UniversalContentRepositoryImpl get() {
    // Lookups run in order: service, then DAO, then sanitized-tag DAO. An exception from one stops
    // the later lookups, and no repository is built.
    return newInstance(serviceProvider.get(), daoProvider.get(), sanitizedTagDaoProvider.get());
  }

  public static UniversalContentRepositoryImpl_Factory create(
      javax.inject.Provider<HomeScreenContentApiService> serviceProvider,
      javax.inject.Provider<UniversalContentDao> daoProvider,
      javax.inject.Provider<SanitizedTagDao> sanitizedTagDaoProvider) {
    // Converts each javax.inject provider through Providers.asDaggerProvider so both create
    // overloads yield the same field types.
    return new UniversalContentRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(daoProvider), Providers.asDaggerProvider(sanitizedTagDaoProvider));
  }

  public static UniversalContentRepositoryImpl_Factory create(
      Provider<HomeScreenContentApiService> serviceProvider,
      Provider<UniversalContentDao> daoProvider,
      Provider<SanitizedTagDao> sanitizedTagDaoProvider) {
    return new UniversalContentRepositoryImpl_Factory(serviceProvider, daoProvider, sanitizedTagDaoProvider);
  }

  public static UniversalContentRepositoryImpl newInstance(HomeScreenContentApiService service,
      UniversalContentDao dao, SanitizedTagDao sanitizedTagDao) {
    // Constructs the repository directly from already-resolved values, the same path get() itself
    // takes.
    return new UniversalContentRepositoryImpl(service, dao, sanitizedTagDao);
  }
}
