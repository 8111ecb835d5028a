/*
 * Builds TrackRepositoryImpl instances for dependency injection from ten dependencies: a tracking
 * API service, shared preferences, a Context, user-info and building DAOs, user-info and public
 * buildings API services, a token provider, a coroutine scope and a dispatchers provider. The
 * component obtains the factory through one of the two create overloads and then calls get()
 * whenever it needs a repository. get() resolves every provider and passes the values to
 * newInstance, the only place that calls the repository constructor.
 */
package com.brilatix.app.data.track.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService;
import com.brilatix.app.data.track.services.TrackApiService;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.services.UserInfoApiService;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unscoped, so each get() builds a new TrackRepositoryImpl. TrackModule scopes the TrackRepository
 * binding, and the component wraps this factory in DoubleCheck for it.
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
    "KotlinInternalInJava",
    "cast"
})
public final class TrackRepositoryImpl_Factory implements Factory<TrackRepositoryImpl> {
  // Provider fields follow the parameter order of the TrackRepositoryImpl constructor and are read
  // only inside get(), so each provider's own scoping decides whether repeated get() calls share a
  // dependency.
  public final Provider<TrackApiService> serviceProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Context> contextProvider;

  public final Provider<UserInfoDao> userInfoDaoProvider;

  public final Provider<BuildingDao> buildingsDaoProvider;

  public final Provider<UserInfoApiService> userInfoServiceProvider;

  public final Provider<BuildingsPublicApiService> buildingsServiceProvider;

  public final Provider<TokenProvider> tokenProvider;

  // The two qualifiers named in QualifierMetadata match these last two providers by name, so the
  // component has to supply the qualified default scope and dispatchers rather than any plain
  // CoroutineScope or DispatchersProvider binding.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only stores the providers and calls none of them, so creating the factory builds no
  // dependency; all resolution waits until get().
  public TrackRepositoryImpl_Factory(Provider<TrackApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<UserInfoDao> userInfoDaoProvider,
      Provider<BuildingDao> buildingsDaoProvider,
      Provider<UserInfoApiService> userInfoServiceProvider,
      Provider<BuildingsPublicApiService> buildingsServiceProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.buildingsDaoProvider = buildingsDaoProvider;
    this.userInfoServiceProvider = userInfoServiceProvider;
    this.buildingsServiceProvider = buildingsServiceProvider;
    this.tokenProvider = tokenProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public TrackRepositoryImpl get() {
    // Resolves the ten providers left to right, once each per call, then builds the repository; if
    // any provider throws, the call ends before the constructor runs.
    return newInstance(serviceProvider.get(), sharedPreferencesProvider.get(), contextProvider.get(), userInfoDaoProvider.get(), buildingsDaoProvider.get(), userInfoServiceProvider.get(), buildingsServiceProvider.get(), tokenProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider and
  // passed on in the same order as the other overload.
  public static TrackRepositoryImpl_Factory create(
      javax.inject.Provider<TrackApiService> serviceProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserInfoDao> userInfoDaoProvider,
      javax.inject.Provider<BuildingDao> buildingsDaoProvider,
      javax.inject.Provider<UserInfoApiService> userInfoServiceProvider,
      javax.inject.Provider<BuildingsPublicApiService> buildingsServiceProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new TrackRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(userInfoDaoProvider), Providers.asDaggerProvider(buildingsDaoProvider), Providers.asDaggerProvider(userInfoServiceProvider), Providers.asDaggerProvider(buildingsServiceProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for providers that are already dagger.internal.Provider, so they go to the
  // constructor unwrapped.
  public static TrackRepositoryImpl_Factory create(
      Provider<TrackApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<UserInfoDao> userInfoDaoProvider,
      Provider<BuildingDao> buildingsDaoProvider,
      Provider<UserInfoApiService> userInfoServiceProvider,
      Provider<BuildingsPublicApiService> buildingsServiceProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new TrackRepositoryImpl_Factory(serviceProvider, sharedPreferencesProvider, contextProvider, userInfoDaoProvider, buildingsDaoProvider, userInfoServiceProvider, buildingsServiceProvider, tokenProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a repository from values that are already resolved, with no providers involved, for
  // callers that hold the dependencies directly.
  public static TrackRepositoryImpl newInstance(TrackApiService service,
      SharedPreferences sharedPreferences,
      Context context,
      UserInfoDao userInfoDao,
      BuildingDao buildingsDao,
      UserInfoApiService userInfoService,
      BuildingsPublicApiService buildingsService,
      TokenProvider tokenProvider,
      CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new TrackRepositoryImpl(service, sharedPreferences, context, userInfoDao, buildingsDao, userInfoService, buildingsService, tokenProvider, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
