/*
 * Supplies SsoGeckoWebViewPresenter instances to Dagger from ten providers, one per constructor
 * argument. get reads every provider on each call and passes the values to newInstance, which just
 * calls the presenter constructor, so this class keeps no presenter and caches nothing. The two
 * create overloads differ only in provider type: one adapts javax.inject providers through
 * Providers.asDaggerProvider, and the other takes Dagger providers as they are. The coroutine
 * scope and the dispatchers come from the qualified bindings listed on the class, not from any
 * unqualified ones.
 */
package com.brilatix.sso.gecko.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.HapticEngine;
import com.brilatix.core.di.NavigationCommandHandler;
import com.brilatix.core.di.UserUuidProvider;
import com.brilatix.core.miniappwebsdk.MiniAppWebSDK;
import com.brilatix.sso.gecko.contract.SsoGeckoWebViewContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * With no scope given in ScopeMetadata, the presenter is unscoped, so each get call builds a new
 * presenter.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
public final class SsoGeckoWebViewPresenter_Factory implements Factory<SsoGeckoWebViewPresenter> {
  // Each field is public and final, set once in the constructor, and holds the source of one
  // presenter argument.
  public final Provider<Context> contextProvider;

  public final Provider<SsoGeckoWebViewContract.Router> routerProvider;

  public final Provider<MiniAppWebSDK> miniAppWebSDKProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<UserUuidProvider> userUuidProvider;

  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public final Provider<HapticEngine> hapticEngineProvider;

  public final Provider<NavigationCommandHandler> navigationCommandHandlerProvider;

  // Supplies the scope bound under the DefaultCoroutineScope qualifier named on the class.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  // Supplies the dispatchers bound under the DefaultDispatchersProvider qualifier named on the
  // class.
  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public SsoGeckoWebViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<SsoGeckoWebViewContract.Router> routerProvider,
      Provider<MiniAppWebSDK> miniAppWebSDKProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserUuidProvider> userUuidProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<HapticEngine> hapticEngineProvider,
      Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.miniAppWebSDKProvider = miniAppWebSDKProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userUuidProvider = userUuidProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.hapticEngineProvider = hapticEngineProvider;
    this.navigationCommandHandlerProvider = navigationCommandHandlerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public SsoGeckoWebViewPresenter get() {
    // Each provider is called once per get. Whether an argument is shared between presenters
    // therefore depends on how that provider is bound, not on this factory.
    return newInstance(contextProvider.get(), routerProvider.get(), miniAppWebSDKProvider.get(), sharedPreferencesProvider.get(), userUuidProvider.get(), defaultBuildingUuidProvider.get(), hapticEngineProvider.get(), navigationCommandHandlerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static SsoGeckoWebViewPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SsoGeckoWebViewContract.Router> routerProvider,
      javax.inject.Provider<MiniAppWebSDK> miniAppWebSDKProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<UserUuidProvider> userUuidProvider,
      javax.inject.Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      javax.inject.Provider<HapticEngine> hapticEngineProvider,
      javax.inject.Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Wraps each javax.inject provider so that the stored fields all have the Dagger Provider
    // type. The wrapped providers are called only later, in get.
    return new SsoGeckoWebViewPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(miniAppWebSDKProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(userUuidProvider), Providers.asDaggerProvider(defaultBuildingUuidProvider), Providers.asDaggerProvider(hapticEngineProvider), Providers.asDaggerProvider(navigationCommandHandlerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static SsoGeckoWebViewPresenter_Factory create(
      Provider<Context> contextProvider, Provider<SsoGeckoWebViewContract.Router> routerProvider,
      Provider<MiniAppWebSDK> miniAppWebSDKProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserUuidProvider> userUuidProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<HapticEngine> hapticEngineProvider,
      Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Stores the given providers as they are, with no wrapping.
    return new SsoGeckoWebViewPresenter_Factory(contextProvider, routerProvider, miniAppWebSDKProvider, sharedPreferencesProvider, userUuidProvider, defaultBuildingUuidProvider, hapticEngineProvider, navigationCommandHandlerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  public static SsoGeckoWebViewPresenter newInstance(Context context,
      SsoGeckoWebViewContract.Router router, MiniAppWebSDK miniAppWebSDK,
      SharedPreferences sharedPreferences, UserUuidProvider userUuidProvider,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider, HapticEngine hapticEngine,
      NavigationCommandHandler navigationCommandHandler, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchers) {
    // Direct constructor call that needs no providers; the arguments are passed in the same order
    // the presenter constructor takes them.
    return new SsoGeckoWebViewPresenter(context, router, miniAppWebSDK, sharedPreferences, userUuidProvider, defaultBuildingUuidProvider, hapticEngine, navigationCommandHandler, defaultCoroutinesScope, defaultDispatchers);
  }
}
