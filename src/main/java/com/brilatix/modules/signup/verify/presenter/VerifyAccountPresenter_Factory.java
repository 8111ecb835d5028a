/*
 * Creates VerifyAccountPresenter instances from ten providers, one for each constructor argument.
 * The providers are fixed at construction; get() reads each of them once and passes the values, in
 * constructor order, to newInstance, which calls the presenter constructor. The two create
 * overloads differ only in their input: javax.inject providers are wrapped first, while Dagger
 * providers are stored directly.
 */
package com.brilatix.modules.signup.verify.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.ForgotPasswordRepository;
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
 * Lists the qualifier annotations carried by the presenter's constructor parameters, both from the
 * coroutines package and matching the scope and dispatchers arguments.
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
public final class VerifyAccountPresenter_Factory implements Factory<VerifyAccountPresenter> {
  // Each field holds the source of one argument and is read once per get(); whether repeated gets
  // share an instance depends on that provider, not on this factory.
  public final Provider<VerifyAccountContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<LocalLoggerListener> localLoggerProvider;

  // Supplies the ninth constructor argument, just before the dispatchers;
  // DaggerVerifyAccountComponent instead takes these two values from defaultCoroutineScope() and
  // appDispatcher().
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only stores the providers; no dependency is resolved until get() is called.
  public VerifyAccountPresenter_Factory(Provider<VerifyAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localLoggerProvider = localLoggerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public VerifyAccountPresenter get() {
    // Reads the ten providers from left to right and returns a new presenter every time; an
    // exception from any provider propagates before the presenter constructor runs.
    return newInstance(routerProvider.get(), localizationProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), forgotPasswordRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), trackRepositoryProvider.get(), localLoggerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // For callers holding javax.inject providers: each one is wrapped by Providers.asDaggerProvider
  // so the constructor receives Dagger's Provider type.
  public static VerifyAccountPresenter_Factory create(javax.inject.Provider<VerifyAccountContract.Router> routerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Wrapping happens once here, so later get() calls go straight through the adapted providers.
    return new VerifyAccountPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(forgotPasswordRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(localLoggerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for Dagger providers, which are stored as given with no wrapping.
  public static VerifyAccountPresenter_Factory create(Provider<VerifyAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new VerifyAccountPresenter_Factory(routerProvider, localizationProvider, tokenProvider, sharedPreferencesProvider, forgotPasswordRepositoryProvider, buildingsPublicRepositoryProvider, trackRepositoryProvider, localLoggerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Calls the constructor directly with values that are already resolved, bypassing the providers;
  // DaggerVerifyAccountComponent also builds its presenter through the constructor, passing its
  // shared router and app component services.
  public static VerifyAccountPresenter newInstance(VerifyAccountContract.Router router,
      LocalizedStringsProvider localizationProvider, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences, ForgotPasswordRepository forgotPasswordRepository,
      BuildingsPublicRepository buildingsPublicRepository, TrackRepository trackRepository,
      LocalLoggerListener localLogger, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new VerifyAccountPresenter(router, localizationProvider, tokenProvider, sharedPreferences, forgotPasswordRepository, buildingsPublicRepository, trackRepository, localLogger, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
