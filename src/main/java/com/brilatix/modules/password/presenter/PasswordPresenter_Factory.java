/*
 * Builds PasswordPresenter instances from thirteen providers, one for each argument of the
 * presenter's constructor. The constructor or one of the two create overloads stores the providers
 * without calling them. get then asks every provider for a value and passes the results, in a
 * fixed order, to newInstance, which calls the presenter constructor. The providers are the only
 * state and are never reassigned, so one factory can serve any number of get calls.
 */
package com.brilatix.modules.password.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.password.contract.PasswordContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.ForgotPasswordRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Metadata for the injection framework. The empty scope entry marks no scope on this binding. The
 * qualifier list names the two qualifier annotations carried by the coroutine-scope and
 * dispatchers dependencies, so those two values come from the bindings with those qualifiers
 * rather than from unqualified ones.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope","com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  // Providers are held, not resolved, so nothing is created until get runs. Each field lines up by
  // position with one PasswordPresenter constructor argument in get and newInstance.
  public final Provider<Context> contextProvider;

  public final Provider<PasswordContract.Router> routerProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  // Supplies the scope bound under the DefaultCoroutineScope qualifier listed above. The next
  // field supplies the DispatchersProvider bound under DefaultDispatchersProvider.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the thirteen providers exactly as given, with no null checks and no calls to them. Both
  // create overloads pass arguments in this same order.
  public PasswordPresenter_Factory(Provider<Context> contextProvider,
      Provider<PasswordContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerProvider = localLoggerProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Each call asks all thirteen providers again, left to right in argument order, and builds a new
  // presenter through newInstance, so two calls return two distinct presenters. Whether the
  // dependencies inside them are shared depends only on how each provider is scoped. An exception
  // from any provider ends the call before the presenter is constructed.
  @Override
  public PasswordPresenter get() {
    return newInstance(contextProvider.get(), routerProvider.get(), authRepositoryProvider.get(), themeRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), forgotPasswordRepositoryProvider.get(), userInfoRepositoryProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get(), localLoggerProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Accepts standard javax.inject providers and wraps each one with Providers.asDaggerProvider,
  // because the constructor takes the framework's internal Provider type. The wrapping keeps every
  // argument in its position.
  public static PasswordPresenter_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PasswordContract.Router> routerProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<ThemeRepository> themeRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new PasswordPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(themeRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(forgotPasswordRepositoryProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localLoggerProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for callers that already hold internal Provider instances. It passes them straight to
  // the constructor without wrapping.
  public static PasswordPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PasswordContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new PasswordPresenter_Factory(contextProvider, routerProvider, authRepositoryProvider, themeRepositoryProvider, buildingsPublicRepositoryProvider, forgotPasswordRepositoryProvider, userInfoRepositoryProvider, localizationProvider, sharedPreferencesProvider, localLoggerProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Constructs the presenter directly from resolved values. get goes through here so construction
  // lives in one place, and callers that already have the values can skip the providers entirely.
  // The argument order must stay aligned with the PasswordPresenter constructor.
  public static PasswordPresenter newInstance(Context context, PasswordContract.Router router,
      AuthRepository authRepository, ThemeRepository themeRepository,
      BuildingsPublicRepository buildingsPublicRepository,
      ForgotPasswordRepository forgotPasswordRepository, UserInfoRepository userInfoRepository,
      LocalizedStringsProvider localizationProvider, SharedPreferences sharedPreferences,
      LocalLoggerListener localLogger, TrackRepository trackRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new PasswordPresenter(context, router, authRepository, themeRepository, buildingsPublicRepository, forgotPasswordRepository, userInfoRepository, localizationProvider, sharedPreferences, localLogger, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
