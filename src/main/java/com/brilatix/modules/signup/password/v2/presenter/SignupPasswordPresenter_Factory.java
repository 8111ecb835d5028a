/*
 * Lets Dagger create SignupPasswordPresenter instances from eleven dependency providers, one per
 * constructor parameter. The providers are captured once, through a create() overload or the
 * constructor. Each get() then resolves all eleven in parameter order and hands the results to
 * newInstance(), which calls the presenter constructor directly. Nothing is cached, so every get()
 * yields a new presenter and asks every provider again. Any reuse of dependencies depends on how
 * the supplied providers are scoped.
 */
package com.brilatix.modules.signup.password.v2.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.password.v2.contract.SignupPasswordContract;
import com.brilatix.services.AuthRepository;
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
public final class SignupPasswordPresenter_Factory implements Factory<SignupPasswordPresenter> {
  // Each provider field is held as given and is only dereferenced inside get(), so a provider that
  // is null or fails surfaces at that point, not when the factory is built.
  public final Provider<SignupPasswordContract.Router> routerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizedStringsProvider;

  public final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<LocalLoggerListener> localLoggerProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Parameters follow the presenter constructor's order. All eleven types differ, so a mismatched
  // order across the create() overloads, get() and newInstance() fails to compile rather than
  // mixing up dependencies.
  public SignupPasswordPresenter_Factory(Provider<SignupPasswordContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<TokenProvider> tokenProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<LocalizedStringsProvider> localizedStringsProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Stores references only; no provider is invoked during construction, so building the factory
    // resolves nothing from the dependency graph.
    this.routerProvider = routerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProvider = tokenProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.localizedStringsProvider = localizedStringsProvider;
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localLoggerProvider = localLoggerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public SignupPasswordPresenter get() {
    // Resolves the providers left to right on every call, so eleven get() calls happen per
    // presenter. If any provider throws, no presenter is built and the providers after it are not
    // asked.
    return newInstance(routerProvider.get(), sharedPreferencesProvider.get(), tokenProvider.get(), authRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), localizedStringsProvider.get(), forgotPasswordRepositoryProvider.get(), trackRepositoryProvider.get(), localLoggerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // For callers holding javax.inject providers, each one is wrapped with
  // Providers.asDaggerProvider so that the stored fields share Dagger's internal Provider type.
  public static SignupPasswordPresenter_Factory create(
      javax.inject.Provider<SignupPasswordContract.Router> routerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizedStringsProvider,
      javax.inject.Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Wrapping happens once here rather than per get(), so the same adapters serve every presenter
    // this factory builds.
    return new SignupPasswordPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(localizedStringsProvider), Providers.asDaggerProvider(forgotPasswordRepositoryProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(localLoggerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Callers that already hold dagger.internal.Provider instances reach this overload, which stores
  // them without wrapping.
  public static SignupPasswordPresenter_Factory create(
      Provider<SignupPasswordContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<TokenProvider> tokenProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<LocalizedStringsProvider> localizedStringsProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SignupPasswordPresenter_Factory(routerProvider, sharedPreferencesProvider, tokenProvider, authRepositoryProvider, buildingsPublicRepositoryProvider, localizedStringsProvider, forgotPasswordRepositoryProvider, trackRepositoryProvider, localLoggerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter from values that are already resolved, with no provider involved. Every
  // argument goes straight to the constructor, and nothing here checks them for null.
  public static SignupPasswordPresenter newInstance(SignupPasswordContract.Router router,
      SharedPreferences sharedPreferences, TokenProvider tokenProvider,
      AuthRepository authRepository, BuildingsPublicRepository buildingsPublicRepository,
      LocalizedStringsProvider localizedStringsProvider,
      ForgotPasswordRepository forgotPasswordRepository, TrackRepository trackRepository,
      LocalLoggerListener localLogger, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new SignupPasswordPresenter(router, sharedPreferences, tokenProvider, authRepository, buildingsPublicRepository, localizedStringsProvider, forgotPasswordRepository, trackRepository, localLogger, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
