/*
 * Creates BeaconSdkManager instances from six dependencies, each held as its own provider. get()
 * resolves all six in a fixed order and passes them by position to newInstance, which calls the
 * BeaconSdkManager constructor. The binding is unscoped, so every get() yields a new manager and
 * calls every provider again.
 */
package com.brilatix.liftoff.modules.beacon;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The two listed qualifiers match the CoroutineScope and DispatchersProvider arguments, so those
 * resolve to the DefaultCoroutineScope and DefaultDispatchersProvider bindings rather than any
 * unqualified binding of the same type.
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
public final class BeaconSdkManager_Factory implements Factory<BeaconSdkManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalLoggerListener> localLoggerListenerProvider;

  // Kept alongside applicationProvider, so the manager receives a Context binding separately from
  // the Application binding, even though an Application is itself a Context.
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  private final Provider<DispatchersProvider> defaultDispatchersProvider;

  public BeaconSdkManager_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<Context> contextProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.contextProvider = contextProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public BeaconSdkManager get() {
    // Arguments are positional and must stay in the order newInstance declares; an Application can
    // also be passed where a Context is expected, so a swap there would still compile.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get(), contextProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static BeaconSdkManager_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Each of the six javax.inject.Provider values is wrapped individually before construction.
    return new BeaconSdkManager_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static BeaconSdkManager_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<Context> contextProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new BeaconSdkManager_Factory(applicationProvider, sharedPreferencesProvider, localLoggerListenerProvider, contextProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Takes resolved values instead of providers, letting a caller construct the manager directly
  // with objects it already has.
  public static BeaconSdkManager newInstance(Application application,
      SharedPreferences sharedPreferences, LocalLoggerListener localLoggerListener, Context context,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchers) {
    return new BeaconSdkManager(application, sharedPreferences, localLoggerListener, context, defaultCoroutinesScope, defaultDispatchers);
  }
}
