/*
 * Supplies PoliciesPresenter instances. It holds fourteen providers, one per constructor argument,
 * and calls each of them on every get() before handing the values in fixed order to newInstance.
 * One create overload adapts javax.inject providers through Providers.asDaggerProvider; the other
 * takes Dagger providers as they are. newInstance is the single place that calls the presenter
 * constructor. The qualifier metadata records the two qualifier annotations that the bindings
 * feeding this factory carry.
 */
package com.brilatix.modules.signup.policies.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.policies.contract.PoliciesContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.SsoRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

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
public final class PoliciesPresenter_Factory implements Factory<PoliciesPresenter> {
  // Each provider field is read only in get(). None is null-checked here, so a null provider
  // surfaces as a NullPointerException on the first get() rather than at construction.
  public final Provider<Context> contextProvider;

  // This factory calls get() on the router provider every time. Whether presenters share one
  // router depends on the provider passed in, for example a DoubleCheck-wrapped one.
  public final Provider<PoliciesContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizedStringsProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<SsoRepository> ssoRepositoryProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  public final Provider<LocalLoggerListener> localLoggerProvider;

  // The factory keeps no scope instance of its own. Whether presenters share one coroutine scope
  // is decided by the binding behind this provider.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // The constructor only stores the providers and calls none of them, so no dependency is created
  // until get() runs.
  public PoliciesPresenter_Factory(Provider<Context> contextProvider,
      Provider<PoliciesContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizedStringsProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SsoRepository> ssoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.localizedStringsProvider = localizedStringsProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.localLoggerProvider = localLoggerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public PoliciesPresenter get() {
    // The providers are called left to right in constructor order, and every call yields a fresh
    // presenter. If any provider throws, the presenter constructor never runs, and dependencies
    // already obtained from earlier providers are simply dropped.
    return newInstance(contextProvider.get(), routerProvider.get(), localizedStringsProvider.get(), userInfoRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), ssoRepositoryProvider.get(), authRepositoryProvider.get(), trackRepositoryProvider.get(), defaultModuleCustomizationsProvider.get(), localLoggerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static PoliciesPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PoliciesContract.Router> routerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizedStringsProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<SsoRepository> ssoRepositoryProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Every one of the fourteen javax.inject providers is adapted before construction. The
    // argument order here must match the constructor, because the constructor stores them
    // positionally.
    return new PoliciesPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(localizedStringsProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(ssoRepositoryProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultModuleCustomizationsProvider), Providers.asDaggerProvider(localLoggerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static PoliciesPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PoliciesContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizedStringsProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SsoRepository> ssoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Takes Dagger providers directly, so no adaptation step is needed and the objects passed in
    // are the ones stored.
    return new PoliciesPresenter_Factory(contextProvider, routerProvider, localizedStringsProvider, userInfoRepositoryProvider, buildingsPublicRepositoryProvider, tokenProvider, sharedPreferencesProvider, ssoRepositoryProvider, authRepositoryProvider, trackRepositoryProvider, defaultModuleCustomizationsProvider, localLoggerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // get() calls this with freshly provided values. Callers that already hold the dependencies can
  // also call it directly and skip the providers entirely.
  public static PoliciesPresenter newInstance(Context context, PoliciesContract.Router router,
      LocalizedStringsProvider localizedStringsProvider, UserInfoRepository userInfoRepository,
      BuildingsPublicRepository buildingsPublicRepository, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences, SsoRepository ssoRepository,
      AuthRepository authRepository, TrackRepository trackRepository,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      LocalLoggerListener localLogger, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // All fourteen parameter types are distinct, so passing arguments in the wrong order fails to
    // compile rather than silently mixing up dependencies.
    return new PoliciesPresenter(context, router, localizedStringsProvider, userInfoRepository, buildingsPublicRepository, tokenProvider, sharedPreferences, ssoRepository, authRepository, trackRepository, defaultModuleCustomizationsProvider, localLogger, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
