/*
 * Creates EnterCodePresenter objects from eleven providers, one per constructor argument: the
 * screen router, the verify, forgot-password, buildings and tracking repositories, localized
 * strings, a token provider, SharedPreferences, a logger, a coroutine scope and a dispatchers
 * provider. get() resolves every provider once per call and passes the values to newInstance,
 * which alone calls the constructor. The two create overloads build the same factory and differ
 * only in whether the providers still need adapting from javax.inject.
 */
package com.brilatix.modules.signup.entercode.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.ForgotPasswordRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.VerifyRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty scope annotation means no scope is recorded, so get() yields a fresh presenter each
 * time. The qualifier list names the two qualifiers that pick the CoroutineScope and
 * DispatchersProvider bindings instead of unqualified ones.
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
public final class EnterCodePresenter_Factory implements Factory<EnterCodePresenter> {
  // Typed to the contract's Router interface, so any router bound to that interface can be
  // supplied.
  public final Provider<EnterCodeContract.Router> routerProvider;

  public final Provider<VerifyRepository> repositoryProvider;

  public final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  // Yields a LocalLoggerListener, passed to the presenter as its localLogger argument.
  public final Provider<LocalLoggerListener> localLoggerProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  // Last constructor argument; it is passed after the coroutine scope, matching the order get()
  // and newInstance use.
  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public EnterCodePresenter_Factory(Provider<EnterCodeContract.Router> routerProvider,
      Provider<VerifyRepository> repositoryProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Providers are stored as given with no null checks; a null provider only surfaces as a
    // NullPointerException when get() calls it.
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localLoggerProvider = localLoggerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public EnterCodePresenter get() {
    // Providers are called left to right in constructor order; if one throws, the later ones are
    // not called and no presenter is built. With eleven providers, one get() performs eleven
    // lookups, and since nothing is cached, two get() calls give two presenters.
    return newInstance(routerProvider.get(), repositoryProvider.get(), forgotPasswordRepositoryProvider.get(), localizationProvider.get(), buildingsPublicRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), trackRepositoryProvider.get(), localLoggerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Overload for callers holding javax.inject providers; it returns a new factory on every call
  // rather than a shared one.
  public static EnterCodePresenter_Factory create(
      javax.inject.Provider<EnterCodeContract.Router> routerProvider,
      javax.inject.Provider<VerifyRepository> repositoryProvider,
      javax.inject.Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the constructor
    // and get() deal only with dagger.internal.Provider.
    return new EnterCodePresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(forgotPasswordRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(localLoggerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static EnterCodePresenter_Factory create(
      Provider<EnterCodeContract.Router> routerProvider,
      Provider<VerifyRepository> repositoryProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // These are already dagger providers, so they are passed through unchanged to the constructor
    // in the same order.
    return new EnterCodePresenter_Factory(routerProvider, repositoryProvider, forgotPasswordRepositoryProvider, localizationProvider, buildingsPublicRepositoryProvider, tokenProvider, sharedPreferencesProvider, trackRepositoryProvider, localLoggerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Lets a caller that already holds all eleven values build a presenter without providers.
  // Arguments must follow the constructor order, since they are passed straight through.
  public static EnterCodePresenter newInstance(EnterCodeContract.Router router,
      VerifyRepository repository, ForgotPasswordRepository forgotPasswordRepository,
      LocalizedStringsProvider localizationProvider,
      BuildingsPublicRepository buildingsPublicRepository, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences, TrackRepository trackRepository,
      LocalLoggerListener localLogger, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new EnterCodePresenter(router, repository, forgotPasswordRepository, localizationProvider, buildingsPublicRepository, tokenProvider, sharedPreferences, trackRepository, localLogger, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
