/*
 * Assembles a BuildingsPublicRepositoryImpl from seven dependencies: the buildings API service,
 * the user-info and building DAOs, the user-info API service, a logger listener, a coroutine scope
 * and a dispatchers provider. get() resolves each provider and forwards the values to newInstance,
 * which calls the repository constructor directly. The static newInstance can also be used with
 * ready values, skipping the providers. Unlike the module factories, no null check wraps the
 * result, because a constructor call cannot yield null.
 */
package com.brilatix.app.data.buildings.repositories;

import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.services.UserInfoApiService;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unscoped, so each get() builds a new BuildingsPublicRepositoryImpl from its providers.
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
public final class BuildingsPublicRepositoryImpl_Factory implements Factory<BuildingsPublicRepositoryImpl> {
  // The seven provider fields are set once in the constructor and read only in get(). Their order
  // mirrors the repository constructor's parameters.
  public final Provider<BuildingsPublicApiService> buildingsServiceProvider;

  public final Provider<UserInfoDao> userInfoDaoProvider;

  public final Provider<BuildingDao> buildingsDaoProvider;

  public final Provider<UserInfoApiService> userInfoApiServiceProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  // Supplies the CoroutineScope bound under the default-scope qualifier recorded on the class. An
  // unqualified CoroutineScope binding is a separate binding and is not used here.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  // Likewise, this is resolved under the default-dispatchers qualifier, not as a plain
  // DispatchersProvider binding.
  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public BuildingsPublicRepositoryImpl_Factory(Provider<BuildingsPublicApiService> buildingsServiceProvider,
      Provider<UserInfoDao> userInfoDaoProvider,
      Provider<BuildingDao> buildingsDaoProvider,
      Provider<UserInfoApiService> userInfoApiServiceProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.buildingsServiceProvider = buildingsServiceProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.buildingsDaoProvider = buildingsDaoProvider;
    this.userInfoApiServiceProvider = userInfoApiServiceProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public BuildingsPublicRepositoryImpl get() {
    // All seven providers are read on every call, in argument order. An exception from any of them
    // stops construction before newInstance runs.
    return newInstance(buildingsServiceProvider.get(), userInfoDaoProvider.get(), buildingsDaoProvider.get(), userInfoApiServiceProvider.get(), localLoggerListenerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static BuildingsPublicRepositoryImpl_Factory create(
      javax.inject.Provider<BuildingsPublicApiService> buildingsServiceProvider,
      javax.inject.Provider<UserInfoDao> userInfoDaoProvider,
      javax.inject.Provider<BuildingDao> buildingsDaoProvider,
      javax.inject.Provider<UserInfoApiService> userInfoApiServiceProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Each javax.inject provider is wrapped with asDaggerProvider so it fits the constructor's
    // Dagger Provider parameters.
    return new BuildingsPublicRepositoryImpl_Factory(Providers.asDaggerProvider(buildingsServiceProvider), Providers.asDaggerProvider(userInfoDaoProvider), Providers.asDaggerProvider(buildingsDaoProvider), Providers.asDaggerProvider(userInfoApiServiceProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static BuildingsPublicRepositoryImpl_Factory create(
      Provider<BuildingsPublicApiService> buildingsServiceProvider,
      Provider<UserInfoDao> userInfoDaoProvider,
      Provider<BuildingDao> buildingsDaoProvider,
      Provider<UserInfoApiService> userInfoApiServiceProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Stores the given Dagger providers unchanged.
    return new BuildingsPublicRepositoryImpl_Factory(buildingsServiceProvider, userInfoDaoProvider, buildingsDaoProvider, userInfoApiServiceProvider, localLoggerListenerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  public static BuildingsPublicRepositoryImpl newInstance(BuildingsPublicApiService buildingsService,
      UserInfoDao userInfoDao,
      BuildingDao buildingsDao,
      UserInfoApiService userInfoApiService,
      LocalLoggerListener localLoggerListener,
      CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // This is a plain constructor call. The values go to the repository in exactly the order
    // received, and no provider is involved.
    return new BuildingsPublicRepositoryImpl(buildingsService, userInfoDao, buildingsDao, userInfoApiService, localLoggerListener, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
