/*
 * Supplies Dagger with register presenters built from eight injected inputs. The factory stores
 * one provider per input. get() pulls a value from each provider, left to right in constructor
 * order, and hands them to newInstance, which calls the presenter constructor directly. Nothing is
 * cached, so every get() yields a new presenter; whether the inputs themselves are shared depends
 * on the bindings behind the providers. The create overloads accept either provider type and
 * convert both to the internal type.
 */
package com.brilatix.mobileaccess.modules.dallanex.register.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.services.TrackRepositoryV2;
import com.dallanex.kastlecontroller.DallanexSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Carries no scope, which matches get() building a fresh presenter on each call.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DallanexRegisterPresenter_Factory implements Factory<DallanexRegisterPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<DallanexSdk> dallanexSdkProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only stores the providers; nothing is resolved until get(), so creating the factory does not
  // touch any input.
  public DallanexRegisterPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DallanexSdk> dallanexSdkProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dallanexSdkProvider = dallanexSdkProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public DallanexRegisterPresenter get() {
    // Each provider is queried once per call in argument order, Context first and dispatchers
    // last; if any get() throws, no presenter is created and the providers after it are not
    // queried.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), dallanexSdkProvider.get(), localLoggerListenerProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Adapts javax.inject providers with Providers.asDaggerProvider so they fit the fields' internal
  // Provider type; the argument order must match the constructor's.
  public static DallanexRegisterPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<DallanexSdk> dallanexSdkProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new DallanexRegisterPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(dallanexSdkProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Takes internal providers as they are, with no wrapping.
  public static DallanexRegisterPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DallanexSdk> dallanexSdkProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new DallanexRegisterPresenter_Factory(contextProvider, sharedPreferencesProvider, dallanexSdkProvider, localLoggerListenerProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Constructs the presenter from already resolved values, bypassing the providers; each of the
  // eight parameters has a distinct type, so a misordered argument fails to compile rather than
  // silently swapping inputs.
  public static DallanexRegisterPresenter newInstance(Context context,
      SharedPreferences sharedPreferences, DallanexSdk dallanexSdk,
      LocalLoggerListener localLoggerListener, LocalizedStringsProvider localizationProvider,
      TrackRepositoryV2 trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new DallanexRegisterPresenter(context, sharedPreferences, dallanexSdk, localLoggerListener, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
