/*
 * Creates UpdatePasswordPresenter instances for dependency injection by keeping one provider per
 * constructor dependency. Those dependencies are the user info repository, localized strings,
 * router, tracking repository, coroutine scope and dispatchers. get resolves all six and passes
 * them to newInstance, the only call site of the constructor. The two create overloads accept
 * either javax.inject providers, which are adapted to Dagger's Provider, or Dagger providers,
 * which are stored as they are.
 */
package com.brilatix.modules.updatepassword.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * No scope is recorded, so the factory caches nothing. The qualifier names are metadata read by
 * the injection framework and do not affect how get works.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
public final class UpdatePasswordPresenter_Factory implements Factory<UpdatePasswordPresenter> {
  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  // Typed to the contract's Router interface rather than a concrete router, so any implementation
  // bound to that interface can be supplied.
  public final Provider<UpdatePasswordContract.Router> updatePasswordRouterProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores providers only; no dependency is resolved or null-checked until get runs.
  public UpdatePasswordPresenter_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<UpdatePasswordContract.Router> updatePasswordRouterProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.updatePasswordRouterProvider = updatePasswordRouterProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public UpdatePasswordPresenter get() {
    // Each call resolves every provider anew and builds a separate presenter. A provider that
    // memoizes its value, such as a DoubleCheck-wrapped router, makes successive presenters share
    // that one object.
    return newInstance(userInfoRepositoryProvider.get(), localizationProvider.get(), updatePasswordRouterProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static UpdatePasswordPresenter_Factory create(
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<UpdatePasswordContract.Router> updatePasswordRouterProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Every javax.inject provider is adapted with Providers.asDaggerProvider, so the stored fields
    // have one type whichever provider type the caller holds.
    return new UpdatePasswordPresenter_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(updatePasswordRouterProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static UpdatePasswordPresenter_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<UpdatePasswordContract.Router> updatePasswordRouterProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Dagger providers are stored unchanged.
    return new UpdatePasswordPresenter_Factory(userInfoRepositoryProvider, localizationProvider, updatePasswordRouterProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  public static UpdatePasswordPresenter newInstance(UserInfoRepository userInfoRepository,
      LocalizedStringsProvider localizationProvider,
      UpdatePasswordContract.Router updatePasswordRouter, TrackRepository trackRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    // Constructs the presenter directly from resolved values; this parameter order is the one that
    // get and the constructor share.
    return new UpdatePasswordPresenter(userInfoRepository, localizationProvider, updatePasswordRouter, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
