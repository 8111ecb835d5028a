/*
 * Builds LogoutHandlerImpl objects for Dagger from nine stored providers. Constructing the factory
 * only stores the providers and calls none of them. Each get call queries every provider once and
 * hands the nine results to newInstance, which passes them to the LogoutHandlerImpl constructor in
 * the same order, so each get yields a new handler. Whether its dependencies are shared with other
 * objects depends only on what the providers return. The class metadata lists two qualifiers,
 * DefaultCoroutineScope and DefaultDispatchersProvider, for its qualified bindings.
 */
package com.brilatix.modules.main.unauthorization;

import android.content.SharedPreferences;

import com.selbevia.hidcontroller.hid.HidController;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.modules.main.view.MainActivity;
import com.brilatix.services.AuthRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.evradex.saltocontroller.repositories.SaltoHqoService;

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
public final class LogoutHandlerImpl_Factory implements Factory<LogoutHandlerImpl> {
  // The provider is queried on every get, so the handler receives whatever MainActivity the
  // provider returns at that moment, not one fixed when the factory was built.
  public final Provider<MainActivity> mainActivityProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<SaltoHqoService> saltoHqoServiceProvider;

  public final Provider<HidController> hidControllerProvider;

  public final Provider<MACInterface> macManagerProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only stores the providers. No dependency is created here, so a provider that throws affects
  // only later get calls, not construction of the factory.
  public LogoutHandlerImpl_Factory(Provider<MainActivity> mainActivityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<SaltoHqoService> saltoHqoServiceProvider,
      Provider<HidController> hidControllerProvider, Provider<MACInterface> macManagerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProvider = tokenProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.saltoHqoServiceProvider = saltoHqoServiceProvider;
    this.hidControllerProvider = hidControllerProvider;
    this.macManagerProvider = macManagerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public LogoutHandlerImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the order written
    // here. If one throws, the providers after it are not called and no handler is built.
    return newInstance(mainActivityProvider.get(), sharedPreferencesProvider.get(), tokenProvider.get(), authRepositoryProvider.get(), saltoHqoServiceProvider.get(), hidControllerProvider.get(), macManagerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so the
  // fields always hold Dagger's Provider type. Otherwise it behaves like the overload below.
  public static LogoutHandlerImpl_Factory create(
      javax.inject.Provider<MainActivity> mainActivityProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<SaltoHqoService> saltoHqoServiceProvider,
      javax.inject.Provider<HidController> hidControllerProvider,
      javax.inject.Provider<MACInterface> macManagerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new LogoutHandlerImpl_Factory(Providers.asDaggerProvider(mainActivityProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(saltoHqoServiceProvider), Providers.asDaggerProvider(hidControllerProvider), Providers.asDaggerProvider(macManagerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Takes Dagger providers as they are and passes them straight to the constructor without
  // wrapping.
  public static LogoutHandlerImpl_Factory create(Provider<MainActivity> mainActivityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<SaltoHqoService> saltoHqoServiceProvider,
      Provider<HidController> hidControllerProvider, Provider<MACInterface> macManagerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new LogoutHandlerImpl_Factory(mainActivityProvider, sharedPreferencesProvider, tokenProvider, authRepositoryProvider, saltoHqoServiceProvider, hidControllerProvider, macManagerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a handler directly from ready objects with no provider involved. get relies on it, and
  // callers that already hold the dependencies can use it with the same argument order.
  public static LogoutHandlerImpl newInstance(MainActivity mainActivity,
      SharedPreferences sharedPreferences, TokenProvider tokenProvider,
      AuthRepository authRepository, SaltoHqoService saltoHqoService,
      HidController hidController, MACInterface macManager,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new LogoutHandlerImpl(mainActivity, sharedPreferences, tokenProvider, authRepository, saltoHqoService, hidController, macManager, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
