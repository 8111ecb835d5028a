/*
 * Builds EventsRepositoryImpl objects for Dagger from two providers, one for the content API
 * service and one for the events DAO. The create overloads store the providers, and each get()
 * resolves both and hands them to newInstance, which calls the repository constructor.
 */
package com.brilatix.app.data.homecontent.repositories;

import com.brilatix.app.data.homecontent.database.dao.EventsDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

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
public final class EventsRepositoryImpl_Factory implements Factory<EventsRepositoryImpl> {
  public final Provider<HomeScreenContentApiService> serviceProvider;

  public final Provider<EventsDao> daoProvider;

  public EventsRepositoryImpl_Factory(Provider<HomeScreenContentApiService> serviceProvider,
      Provider<EventsDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public EventsRepositoryImpl get() {
    // The service is resolved before the DAO because Java evaluates arguments left to right. Two
    // get() calls make two separate repositories and call each provider twice.
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static EventsRepositoryImpl_Factory create(
      javax.inject.Provider<HomeScreenContentApiService> serviceProvider,
      javax.inject.Provider<EventsDao> daoProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the fields hold Dagger's
    // Provider type.
    return new EventsRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(daoProvider));
  }

  public static EventsRepositoryImpl_Factory create(
      Provider<HomeScreenContentApiService> serviceProvider, Provider<EventsDao> daoProvider) {
    return new EventsRepositoryImpl_Factory(serviceProvider, daoProvider);
  }

  public static EventsRepositoryImpl newInstance(HomeScreenContentApiService service,
      EventsDao dao) {
    return new EventsRepositoryImpl(service, dao);
  }
}
