/*
 * Fills five injectable fields of an already constructed MainActivity. The injector keeps its
 * providers and, on each injectMembers call, asks every provider for a value. It writes each value
 * through a static inject method that assigns the activity field directly, so those fields must be
 * accessible from this package. This class sets them only when injectMembers or the matching
 * static method runs. The static methods can also be called one at a time to set a single field.
 */
package com.brilatix.modules.main.view;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope;
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.modules.main.unauthorization.LogoutHandler;
import com.brilatix.utils.biometrics.CryptographyManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LogoutHandler> logoutHandlerProvider;

  public final Provider<CryptographyManager> cryptographyManagerProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Keeps the five providers without calling them. One injector can therefore fill any number of
  // activities, and each injectMembers call queries the providers again.
  public MainActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<CryptographyManager> cryptographyManagerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Takes Dagger providers unchanged and returns the injector typed as MembersInjector of
  // MainActivity.
  public static MembersInjector<MainActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<CryptographyManager> cryptographyManagerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MainActivity_MembersInjector(sharedPreferencesProvider, logoutHandlerProvider, cryptographyManagerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider before building the same
  // injector as the overload above.
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LogoutHandler> logoutHandlerProvider,
      javax.inject.Provider<CryptographyManager> cryptographyManagerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(logoutHandlerProvider), Providers.asDaggerProvider(cryptographyManagerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are written in this fixed order, and each provider is called just before its field is
    // set. If one provider throws, the fields before it are already set and the ones after it keep
    // their previous values.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLogoutHandler(instance, logoutHandlerProvider.get());
    injectCryptographyManager(instance, cryptographyManagerProvider.get());
    injectDefaultCoroutinesScope(instance, defaultCoroutinesScopeProvider.get());
    injectDefaultDispatchersProvider(instance, defaultDispatchersProvider.get());
  }

  // The annotation records the fully qualified target field. The assignment overwrites any earlier
  // value and does no checks, so whatever the caller passes, null included, ends up in the field.
  @InjectedFieldSignature("com.brilatix.modules.main.view.MainActivity.sharedPreferences")
  public static void injectSharedPreferences(MainActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.brilatix.modules.main.view.MainActivity.logoutHandler")
  public static void injectLogoutHandler(MainActivity instance, LogoutHandler logoutHandler) {
    instance.logoutHandler = logoutHandler;
  }

  @InjectedFieldSignature("com.brilatix.modules.main.view.MainActivity.cryptographyManager")
  public static void injectCryptographyManager(MainActivity instance,
      CryptographyManager cryptographyManager) {
    instance.cryptographyManager = cryptographyManager;
  }

  // The DefaultCoroutineScope qualifier on this method ties the value to the binding marked with
  // that qualifier, not to an unqualified CoroutineScope.
  @DefaultCoroutineScope
  @InjectedFieldSignature("com.brilatix.modules.main.view.MainActivity.defaultCoroutinesScope")
  public static void injectDefaultCoroutinesScope(MainActivity instance,
      CoroutineScope defaultCoroutinesScope) {
    instance.defaultCoroutinesScope = defaultCoroutinesScope;
  }

  // The DefaultDispatchersProvider qualifier ties the value to that qualified DispatchersProvider
  // binding. The assignment replaces any value already in the field.
  @DefaultDispatchersProvider
  @InjectedFieldSignature("com.brilatix.modules.main.view.MainActivity.defaultDispatchersProvider")
  public static void injectDefaultDispatchersProvider(MainActivity instance,
      DispatchersProvider defaultDispatchersProvider) {
    instance.defaultDispatchersProvider = defaultDispatchersProvider;
  }
}
