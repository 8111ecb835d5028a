/*
 * Constructs CreateAccountPresenter objects from nine providers, one per constructor argument. The
 * constructor stores the providers. get() calls each provider once, in constructor-argument order,
 * and hands the values to newInstance, the only place in this class that invokes the presenter
 * constructor. The create overloads offer the same construction from either javax.inject or Dagger
 * providers. DaggerCreateAccountComponent calls the presenter constructor directly rather than
 * going through this factory.
 */
package com.brilatix.modules.signup.account.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.account.contract.CreateAccountContract;
import com.brilatix.services.BuildingsPublicRepository;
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
 * Records the qualifier annotations used by this factory's dependencies, so those bindings are
 * matched by qualifier as well as by type.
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
public final class CreateAccountPresenter_Factory implements Factory<CreateAccountPresenter> {
  // Each provider field is final and set once by the constructor. None is read until get() runs,
  // so an unavailable dependency does not fail when the factory is constructed.
  private final Provider<CreateAccountContract.Router> routerProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<LocalLoggerListener> localLoggerProvider;

  // The coroutine scope and dispatchers provider are passed through unchanged, so the presenter
  // runs on whatever scope and dispatchers the supplying bindings give.
  private final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  private final Provider<DispatchersProvider> defaultDispatchersProvider;

  public CreateAccountPresenter_Factory(Provider<CreateAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<TokenProvider> tokenProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProvider = tokenProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localLoggerProvider = localLoggerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Every call creates a new presenter and calls get() on every provider. Scoped providers
  // therefore return shared instances, while unscoped ones yield fresh dependencies for each
  // presenter.
  @Override
  public CreateAccountPresenter get() {
    return newInstance(routerProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get(), tokenProvider.get(), buildingsPublicRepositoryProvider.get(), trackRepositoryProvider.get(), localLoggerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // This overload accepts javax.inject providers and wraps each with Providers.asDaggerProvider,
  // keeping argument order, before delegating to the constructor. The resulting factory behaves
  // like one built from Dagger providers.
  public static CreateAccountPresenter_Factory create(
      javax.inject.Provider<CreateAccountContract.Router> routerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new CreateAccountPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(localLoggerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Dagger providers need no adaptation and go straight to the constructor.
  public static CreateAccountPresenter_Factory create(
      Provider<CreateAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<TokenProvider> tokenProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new CreateAccountPresenter_Factory(routerProvider, localizationProvider, sharedPreferencesProvider, tokenProvider, buildingsPublicRepositoryProvider, trackRepositoryProvider, localLoggerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Static, so callers that already hold the values can build a presenter without any providers.
  // The arguments map one-to-one, in the same order, onto the CreateAccountPresenter constructor.
  public static CreateAccountPresenter newInstance(CreateAccountContract.Router router,
      LocalizedStringsProvider localizationProvider, SharedPreferences sharedPreferences,
      TokenProvider tokenProvider, BuildingsPublicRepository buildingsPublicRepository,
      TrackRepository trackRepository, LocalLoggerListener localLogger,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new CreateAccountPresenter(router, localizationProvider, sharedPreferences, tokenProvider, buildingsPublicRepository, trackRepository, localLogger, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
