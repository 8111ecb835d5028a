/*
 * Supplies PaymentsPresenter instances from twelve dependency providers held in final fields.
 * get() pulls one value from each provider in a fixed order and hands them to newInstance, which
 * calls the presenter constructor directly. The two create overloads differ only in provider type:
 * the javax.inject variant wraps every argument with Providers.asDaggerProvider, and the
 * dagger.internal variant stores them unchanged. The coroutine scope and dispatcher arguments come
 * from qualified bindings, named in the class's qualifier metadata.
 */
package com.brilatix.modules.payment.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.payment.contract.PaymentsContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.PaymentsRepository;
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

/**
 * The qualifier list records that the scope and dispatcher parameters are matched by these
 * qualifier annotations, so an unqualified CoroutineScope or DispatchersProvider binding would not
 * satisfy them. The empty scope metadata marks the presenter as unscoped.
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
public final class PaymentsPresenter_Factory implements Factory<PaymentsPresenter> {
  // Each field is assigned once by the constructor and read on every get(). An unscoped provider
  // therefore gives each new presenter its own fresh instance.
  private final Provider<PaymentsContract.Router> routerProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  // Despite its name this field is a Provider of TokenProvider, not a TokenProvider. get() calls
  // its get() to obtain the value passed to the presenter.
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<LocalLoggerListener> localLoggerListenerProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  // Supplies the qualified default scope named in the class's qualifier metadata.
  private final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  // Supplies the qualified default dispatchers named in the class's qualifier metadata.
  private final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the providers without null checks. A null provider surfaces as a NullPointerException
  // only when get() is called.
  public PaymentsPresenter_Factory(Provider<PaymentsContract.Router> routerProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider, Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public PaymentsPresenter get() {
    // The providers are queried left to right, each exactly once per presenter. If any get()
    // throws, no presenter is built and the values already obtained are dropped.
    return newInstance(routerProvider.get(), paymentsRepositoryProvider.get(), contextProvider.get(), userInfoRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), localLoggerListenerProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Entry point for callers holding javax.inject.Provider values. Each one is adapted via
  // Providers.asDaggerProvider before reaching the constructor, so the stored fields are always
  // the dagger.internal type.
  public static PaymentsPresenter_Factory create(
      javax.inject.Provider<PaymentsContract.Router> routerProvider,
      javax.inject.Provider<PaymentsRepository> paymentsRepositoryProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new PaymentsPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(paymentsRepositoryProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Chosen by overload resolution when the arguments are already dagger.internal.Provider, so no
  // wrapping is needed.
  public static PaymentsPresenter_Factory create(
      Provider<PaymentsContract.Router> routerProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider, Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new PaymentsPresenter_Factory(routerProvider, paymentsRepositoryProvider, contextProvider, userInfoRepositoryProvider, buildingsPublicRepositoryProvider, tokenProvider, sharedPreferencesProvider, localizationProvider, localLoggerListenerProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter from concrete values, skipping the providers. The parameter order mirrors
  // the constructor, and get() relies on it matching the field order.
  public static PaymentsPresenter newInstance(PaymentsContract.Router router,
      PaymentsRepository paymentsRepository, Context context,
      UserInfoRepository userInfoRepository,
      BuildingsPublicRepository buildingsPublicRepository, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizationProvider,
      LocalLoggerListener localLoggerListener, TrackRepository trackRepository,
      CoroutineScope defaultCoroutineScope, DispatchersProvider defaultDispatchersProvider) {
    return new PaymentsPresenter(router, paymentsRepository, context, userInfoRepository, buildingsPublicRepository, tokenProvider, sharedPreferences, localizationProvider, localLoggerListener, trackRepository, defaultCoroutineScope, defaultDispatchersProvider);
  }
}
