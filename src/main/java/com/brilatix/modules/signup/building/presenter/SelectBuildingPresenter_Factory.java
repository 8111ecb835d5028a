/*
 * Supplies SelectBuildingPresenter instances on demand from thirteen providers, one for each
 * constructor argument. A create overload stores the providers, first adapting javax.inject ones
 * to Dagger's own Provider type. get then pulls one value from each provider in constructor order
 * and passes them to newInstance, which calls the constructor. Nothing is cached, so each get
 * returns a new presenter and asks every provider again.
 */
package com.brilatix.modules.signup.building.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.building.contract.SelectBuildingContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.SsoRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty scope metadata matches get building a fresh presenter on every call. The qualifier
 * entries record, by fully qualified name, the qualifier annotations found among the presenter's
 * injected dependencies.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
public final class SelectBuildingPresenter_Factory implements Factory<SelectBuildingPresenter> {
  // Each provider field is fixed at construction and read only inside get, with one get call per
  // presenter built.
  private final Provider<SelectBuildingContract.Router> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SsoRepository> ssoRepositoryProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<LocalLoggerListener> localLoggerProvider;

  // Passed to the presenter as its coroutine scope; the factory itself never starts any work on
  // it.
  private final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  private final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the providers as given, with no null checks and no calls on them, so no dependency is
  // created until get runs. The parameter order follows the presenter constructor's order.
  public SelectBuildingPresenter_Factory(Provider<SelectBuildingContract.Router> routerProvider,
      Provider<Context> contextProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SsoRepository> ssoRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.localizationProvider = localizationProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localLoggerProvider = localLoggerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Calls every provider once, left to right in constructor order, so a provider that throws stops
  // the remaining ones and no presenter is made. For example, two get calls with a memoizing
  // router provider pass the same router to two distinct presenters.
  @Override
  public SelectBuildingPresenter get() {
    return newInstance(routerProvider.get(), contextProvider.get(), authRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), defaultModuleCustomizationsProvider.get(), localizationProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), ssoRepositoryProvider.get(), trackRepositoryProvider.get(), localLoggerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so the
  // fields can hold Dagger's Provider type whichever overload is used.
  public static SelectBuildingPresenter_Factory create(
      javax.inject.Provider<SelectBuildingContract.Router> routerProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<SsoRepository> ssoRepositoryProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // The wrapping happens once here, per factory, so later get calls reuse the wrappers rather
    // than wrapping again.
    return new SelectBuildingPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(defaultModuleCustomizationsProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(ssoRepositoryProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(localLoggerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Takes Dagger providers that need no adapting and passes them straight to the constructor, in
  // the same order as the other overload.
  public static SelectBuildingPresenter_Factory create(
      Provider<SelectBuildingContract.Router> routerProvider, Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SsoRepository> ssoRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SelectBuildingPresenter_Factory(routerProvider, contextProvider, authRepositoryProvider, buildingsPublicRepositoryProvider, defaultModuleCustomizationsProvider, localizationProvider, tokenProvider, sharedPreferencesProvider, ssoRepositoryProvider, trackRepositoryProvider, localLoggerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter from values already resolved, with no provider involved. Its argument order
  // mirrors the constructor, both create overloads and get. Adding or removing a dependency
  // therefore means changing the fields, the constructor, both create overloads, get and this
  // method together.
  public static SelectBuildingPresenter newInstance(SelectBuildingContract.Router router,
      Context context, AuthRepository authRepository,
      BuildingsPublicRepository buildingsPublicRepository,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      LocalizedStringsProvider localizationProvider, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences, SsoRepository ssoRepository,
      TrackRepository trackRepository, LocalLoggerListener localLogger,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new SelectBuildingPresenter(router, context, authRepository, buildingsPublicRepository, defaultModuleCustomizationsProvider, localizationProvider, tokenProvider, sharedPreferences, ssoRepository, trackRepository, localLogger, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
