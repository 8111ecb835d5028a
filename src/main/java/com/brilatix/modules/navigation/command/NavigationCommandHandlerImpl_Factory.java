/*
 * Creates navigation command handlers from eleven providers, one for each constructor argument.
 * Either create overload builds the factory. Its get pulls one value from each provider and hands
 * them to newInstance, which calls the constructor. The factory keeps no instance, so each get
 * returns a new handler, and any sharing depends on how each supplied provider is scoped.
 */
package com.brilatix.modules.navigation.command;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.ZendeskCredentialsProvider;
import com.brilatix.services.AmenitiesRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier list covers the coroutine-scope and dispatchers arguments, so only bindings with
 * those qualifiers satisfy them. The empty scope entry shows that no scope is recorded for the
 * handler.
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
    "KotlinInternalInJava"
})
public final class NavigationCommandHandlerImpl_Factory implements Factory<NavigationCommandHandlerImpl> {
  public final Provider<Context> contextProvider;

  // The handler receives one router value rather than this provider, so whether two handlers share
  // a router depends on how this provider is scoped.
  public final Provider<NavigationCommandRouter> navigationCommandRouterProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider;

  public final Provider<AmenitiesRepository> amenitiesRepositoryProvider;

  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  // This is the provider for the argument that carries the DefaultCoroutineScope qualifier listed
  // above.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  // This is the provider for the argument that carries the DefaultDispatchersProvider qualifier
  // listed above.
  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Providers are stored without null checks, so a missing one shows up only as a
  // NullPointerException on the first get.
  public NavigationCommandHandlerImpl_Factory(Provider<Context> contextProvider,
      Provider<NavigationCommandRouter> navigationCommandRouterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider,
      Provider<AmenitiesRepository> amenitiesRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.navigationCommandRouterProvider = navigationCommandRouterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.zendeskCredentialsProvider = zendeskCredentialsProvider;
    this.amenitiesRepositoryProvider = amenitiesRepositoryProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // The eleven providers are called in argument order on every call. If one throws, no handler is
  // built, but the providers before it have already produced values.
  @Override
  public NavigationCommandHandlerImpl get() {
    return newInstance(contextProvider.get(), navigationCommandRouterProvider.get(), sharedPreferencesProvider.get(), zendeskCredentialsProvider.get(), amenitiesRepositoryProvider.get(), defaultBuildingUuidProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), userInfoRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Each javax.inject provider is wrapped by Providers.asDaggerProvider so that the fields always
  // hold the dagger.internal type.
  public static NavigationCommandHandlerImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NavigationCommandRouter> navigationCommandRouterProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider,
      javax.inject.Provider<AmenitiesRepository> amenitiesRepositoryProvider,
      javax.inject.Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<ThemeRepository> themeRepositoryProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new NavigationCommandHandlerImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(navigationCommandRouterProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(zendeskCredentialsProvider), Providers.asDaggerProvider(amenitiesRepositoryProvider), Providers.asDaggerProvider(defaultBuildingUuidProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(themeRepositoryProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // dagger.internal.Provider extends javax.inject.Provider, so arguments that are already dagger
  // providers select this overload and are stored without wrapping.
  public static NavigationCommandHandlerImpl_Factory create(Provider<Context> contextProvider,
      Provider<NavigationCommandRouter> navigationCommandRouterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider,
      Provider<AmenitiesRepository> amenitiesRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new NavigationCommandHandlerImpl_Factory(contextProvider, navigationCommandRouterProvider, sharedPreferencesProvider, zendeskCredentialsProvider, amenitiesRepositoryProvider, defaultBuildingUuidProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, userInfoRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a handler directly from values that are already available, bypassing the providers,
  // with no checks beyond the constructor's own.
  public static NavigationCommandHandlerImpl newInstance(Context context,
      NavigationCommandRouter navigationCommandRouter, SharedPreferences sharedPreferences,
      ZendeskCredentialsProvider zendeskCredentialsProvider,
      AmenitiesRepository amenitiesRepository,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider,
      BuildingsPublicRepository buildingsPublicRepository, ThemeRepository themeRepository,
      UserInfoRepository userInfoRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchers) {
    return new NavigationCommandHandlerImpl(context, navigationCommandRouter, sharedPreferences, zendeskCredentialsProvider, amenitiesRepository, defaultBuildingUuidProvider, buildingsPublicRepository, themeRepository, userInfoRepository, defaultCoroutinesScope, defaultDispatchers);
  }
}
