/*
 * Builds EmailPresenter instances from thirteen providers. They cover the router, the
 * authentication, SSO and track repositories, module customizations, the Android Context and
 * SharedPreferences, localized strings, tokens, fonts, a local logger, a coroutine scope and a
 * dispatchers provider. The providers are stored by the constructor or a create overload and are
 * not touched until get(), which resolves each one and passes the results to newInstance. The
 * binding is unscoped, so each get() makes a new presenter. DaggerEmailComponent calls the
 * EmailPresenter constructor directly rather than going through this factory.
 */
package com.brilatix.modules.email.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.email.contract.EmailContract;
import com.brilatix.services.AuthRepository;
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
 * The empty ScopeMetadata marks the binding as unscoped. QualifierMetadata records the two
 * qualifiers on this presenter's dependencies, which the coroutine scope and dispatchers bindings
 * must carry.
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
public final class EmailPresenter_Factory implements Factory<EmailPresenter> {
  // Each field is read once per get(). A provider that returns a new object each time therefore
  // gives each presenter its own instance, while one that returns a single shared object gives
  // every presenter that same object.
  public final Provider<EmailContract.Router> routerProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SsoRepository> ssoRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<LocalLoggerListener> localLoggerProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only assigns fields. No provider is called, so constructing the factory resolves nothing and
  // cannot trigger creation of a repository, Context or SharedPreferences.
  public EmailPresenter_Factory(Provider<EmailContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider, Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SsoRepository> ssoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider, Provider<FontsProvider> fontsProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.contextProvider = contextProvider;
    this.localizationProvider = localizationProvider;
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProvider = tokenProvider;
    this.fontsProvider = fontsProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localLoggerProvider = localLoggerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public EmailPresenter get() {
    // Resolves the thirteen providers left to right, so their get() side effects happen in that
    // order, then constructs the presenter through newInstance. If any provider throws, the
    // remaining providers are never called and no presenter is returned.
    return newInstance(routerProvider.get(), authRepositoryProvider.get(), defaultModuleCustomizationsProvider.get(), contextProvider.get(), localizationProvider.get(), ssoRepositoryProvider.get(), sharedPreferencesProvider.get(), tokenProvider.get(), fontsProvider.get(), trackRepositoryProvider.get(), localLoggerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Overload taking dagger.internal.Provider values, which are handed to the constructor
  // unchanged.
  public static EmailPresenter_Factory create(Provider<EmailContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider, Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SsoRepository> ssoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider, Provider<FontsProvider> fontsProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new EmailPresenter_Factory(routerProvider, authRepositoryProvider, defaultModuleCustomizationsProvider, contextProvider, localizationProvider, ssoRepositoryProvider, sharedPreferencesProvider, tokenProvider, fontsProvider, trackRepositoryProvider, localLoggerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Overload taking javax.inject.Provider values. Providers.asDaggerProvider adapts each one so
  // the fields hold a single provider type whichever API the caller uses.
  public static EmailPresenter_Factory create(
      javax.inject.Provider<EmailContract.Router> routerProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<SsoRepository> ssoRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new EmailPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(defaultModuleCustomizationsProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(ssoRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(localLoggerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Plain constructor call with values that are already resolved. get() delegates here, so the
  // provider path and any direct caller build the presenter the same way. The parameter order
  // mirrors the EmailPresenter constructor exactly.
  public static EmailPresenter newInstance(EmailContract.Router router,
      AuthRepository authRepository,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider, Context context,
      LocalizedStringsProvider localizationProvider, SsoRepository ssoRepository,
      SharedPreferences sharedPreferences, TokenProvider tokenProvider, FontsProvider fontsProvider,
      TrackRepository trackRepository, LocalLoggerListener localLogger,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new EmailPresenter(router, authRepository, defaultModuleCustomizationsProvider, context, localizationProvider, ssoRepository, sharedPreferences, tokenProvider, fontsProvider, trackRepository, localLogger, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
