/*
 * Builds ViewAllModulesPresenter objects from fourteen separately supplied dependencies. These
 * include an Android Context, the view-all router, several repositories, a token source,
 * SharedPreferences, localized strings, a coroutine scope and a dispatchers provider. Callers get
 * a factory from one of the create overloads, which store the providers. They then call get, which
 * resolves every provider and passes the results to newInstance, the single place here that calls
 * the presenter constructor. newInstance can also be called directly when the dependencies are
 * already at hand, bypassing the providers, and the factory keeps no presenter between calls.
 */
package com.brilatix.modules.viewall.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.ZendeskCredentialsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.viewall.router.ViewAllModulesRouter;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.HealthCheckRepository;
import com.brilatix.services.MACRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.UtilityButtonsRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty scope metadata marks the binding as unscoped, which matches get building a new
 * presenter on every call. The qualifier list records the two qualifier annotations used by this
 * binding.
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
public final class ViewAllModulesPresenter_Factory implements Factory<ViewAllModulesPresenter> {
  // Each provider field is read only in get. Storing providers instead of values defers creating
  // the dependencies until a presenter is requested, and a provider may hand out a different
  // object on each request.
  public final Provider<Context> contextProvider;

  public final Provider<ViewAllModulesRouter> routerProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<MACRepository> macRepositoryProvider;

  public final Provider<HealthCheckRepository> healthCheckRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // The providers are stored without any null check, so a null provider is not noticed here and
  // instead throws a NullPointerException when get first dereferences it.
  public ViewAllModulesPresenter_Factory(Provider<Context> contextProvider,
      Provider<ViewAllModulesRouter> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<MACRepository> macRepositoryProvider,
      Provider<HealthCheckRepository> healthCheckRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.utilityButtonsRepositoryProvider = utilityButtonsRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.zendeskCredentialsProvider = zendeskCredentialsProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.macRepositoryProvider = macRepositoryProvider;
    this.healthCheckRepositoryProvider = healthCheckRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public ViewAllModulesPresenter get() {
    // Each call asks all fourteen providers for a value, in the constructor's parameter order from
    // context to the dispatchers provider, and then builds a new presenter. If any provider
    // throws, the ones before it have already been queried and no presenter is created. Two get
    // calls therefore yield two distinct presenters, even when the providers return shared
    // dependencies.
    return newInstance(contextProvider.get(), routerProvider.get(), buildingsPublicRepositoryProvider.get(), utilityButtonsRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), zendeskCredentialsProvider.get(), userInfoRepositoryProvider.get(), macRepositoryProvider.get(), healthCheckRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // This overload is for callers holding plain javax.inject providers. Each one is wrapped with
  // Providers.asDaggerProvider so the stored fields all share the Dagger provider type that get
  // reads from.
  public static ViewAllModulesPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ViewAllModulesRouter> routerProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<MACRepository> macRepositoryProvider,
      javax.inject.Provider<HealthCheckRepository> healthCheckRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Wrapping happens once, when the factory is created, not on each get call.
    return new ViewAllModulesPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(utilityButtonsRepositoryProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(zendeskCredentialsProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(macRepositoryProvider), Providers.asDaggerProvider(healthCheckRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // This overload takes providers already of the Dagger internal type and stores them unwrapped,
  // so no adapter sits between get and the caller's provider.
  public static ViewAllModulesPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ViewAllModulesRouter> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<MACRepository> macRepositoryProvider,
      Provider<HealthCheckRepository> healthCheckRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new ViewAllModulesPresenter_Factory(contextProvider, routerProvider, buildingsPublicRepositoryProvider, utilityButtonsRepositoryProvider, tokenProvider, sharedPreferencesProvider, localizationProvider, trackRepositoryProvider, zendeskCredentialsProvider, userInfoRepositoryProvider, macRepositoryProvider, healthCheckRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Constructs a presenter from dependencies already resolved, without touching any provider. get
  // delegates here, and other code can call it directly to build a presenter outside the provider
  // path.
  public static ViewAllModulesPresenter newInstance(Context context, ViewAllModulesRouter router,
      BuildingsPublicRepository buildingsPublicRepository,
      UtilityButtonsRepository utilityButtonsRepository, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizationProvider,
      TrackRepository trackRepository, ZendeskCredentialsProvider zendeskCredentialsProvider,
      UserInfoRepository userInfoRepository, MACRepository macRepository,
      HealthCheckRepository healthCheckRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // The arguments must follow the presenter constructor's parameter order, and this call and get
    // are the two places to update if that constructor's signature changes.
    return new ViewAllModulesPresenter(context, router, buildingsPublicRepository, utilityButtonsRepository, tokenProvider, sharedPreferences, localizationProvider, trackRepository, zendeskCredentialsProvider, userInfoRepository, macRepository, healthCheckRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
