/*
 * Builds a CommunityForumRepositoryImpl for Dagger from a provider of CommunityForumApiService.
 * get() asks the provider for a service on each call and passes it to newInstance, which calls the
 * repository constructor directly. The two create overloads differ only in the provider type they
 * accept, and the javax.inject one is wrapped into a Dagger provider first.
 */
package com.brilatix.app.data.communityforum.repositories;

import com.brilatix.app.data.communityforum.services.CommunityForumApiService;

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
public final class CommunityForumRepositoryImpl_Factory implements Factory<CommunityForumRepositoryImpl> {
  // Held rather than resolved up front, so the service is fetched only when a repository is
  // requested.
  public final Provider<CommunityForumApiService> serviceProvider;

  public CommunityForumRepositoryImpl_Factory(Provider<CommunityForumApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommunityForumRepositoryImpl get() {
    // Each call constructs a new repository; nothing is cached in this class.
    return newInstance(serviceProvider.get());
  }

  public static CommunityForumRepositoryImpl_Factory create(
      javax.inject.Provider<CommunityForumApiService> serviceProvider) {
    return new CommunityForumRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static CommunityForumRepositoryImpl_Factory create(
      Provider<CommunityForumApiService> serviceProvider) {
    return new CommunityForumRepositoryImpl_Factory(serviceProvider);
  }

  public static CommunityForumRepositoryImpl newInstance(CommunityForumApiService service) {
    return new CommunityForumRepositoryImpl(service);
  }
}
