/*
 * Builds SaltoJustinPresenter objects from ten injected providers, covering Android context and
 * preferences, logging, localized strings, module customizations, a SaltoHqoService, a
 * HapticEngine, tracking, and a qualified coroutine scope and dispatchers. Construction just keeps
 * the providers; get() resolves each one and forwards the values to newInstance, which calls the
 * presenter's constructor. The two create overloads differ only in whether javax.inject providers
 * must first be adapted into Dagger's Provider type. Each get() returns a fresh presenter, so
 * state shared between presenters can live only in the injected objects themselves.
 */
package com.brilatix.mobileaccess.modules.salto.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.HapticEngine;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.services.TrackRepositoryV2;
import com.evradex.saltocontroller.repositories.SaltoHqoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Only the scope and dispatcher inputs are qualified; the remaining eight parameters are matched
 * by type alone.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
public final class SaltoJustinPresenter_Factory implements Factory<SaltoJustinPresenter> {
  // Android Context handed to the presenter; whether it is an application or activity context
  // depends on the binding, not on this class.
  public final Provider<Context> contextProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  // Supplies the SaltoHqoService the presenter receives; this class reads it only inside get().
  public final Provider<SaltoHqoService> saltoHqoServiceProvider;

  public final Provider<HapticEngine> hapticEngineProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the ten providers without calling any, so building this factory never triggers
  // construction of its dependencies; a null provider surfaces only as a failure in get().
  public SaltoJustinPresenter_Factory(Provider<Context> contextProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<SaltoHqoService> saltoHqoServiceProvider,
      Provider<HapticEngine> hapticEngineProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.localizationProvider = localizationProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.saltoHqoServiceProvider = saltoHqoServiceProvider;
    this.hapticEngineProvider = hapticEngineProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public SaltoJustinPresenter get() {
    // Arguments are evaluated left to right, so the context provider is called first and the
    // dispatchers provider last; an exception from any provider stops the rest and no presenter is
    // built.
    return newInstance(contextProvider.get(), localLoggerListenerProvider.get(), localizationProvider.get(), defaultModuleCustomizationsProvider.get(), saltoHqoServiceProvider.get(), hapticEngineProvider.get(), sharedPreferencesProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Entry point for components holding javax.inject providers: each of the ten is passed through
  // Providers.asDaggerProvider, then the result goes to the public constructor.
  public static SaltoJustinPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      javax.inject.Provider<SaltoHqoService> saltoHqoServiceProvider,
      javax.inject.Provider<HapticEngine> hapticEngineProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SaltoJustinPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(defaultModuleCustomizationsProvider), Providers.asDaggerProvider(saltoHqoServiceProvider), Providers.asDaggerProvider(hapticEngineProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Same construction for callers with Dagger providers already, which need no adaptation.
  public static SaltoJustinPresenter_Factory create(Provider<Context> contextProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<SaltoHqoService> saltoHqoServiceProvider,
      Provider<HapticEngine> hapticEngineProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SaltoJustinPresenter_Factory(contextProvider, localLoggerListenerProvider, localizationProvider, defaultModuleCustomizationsProvider, saltoHqoServiceProvider, hapticEngineProvider, sharedPreferencesProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Bypasses providers entirely: a caller can pass concrete objects directly, including its own
  // CoroutineScope and DispatchersProvider in place of the qualified defaults.
  public static SaltoJustinPresenter newInstance(Context context,
      LocalLoggerListener localLoggerListener, LocalizedStringsProvider localizationProvider,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      SaltoHqoService saltoHqoService, HapticEngine hapticEngine,
      SharedPreferences sharedPreferences, TrackRepositoryV2 trackRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    // Passes all ten values through in the same order newInstance received them, so this call and
    // the presenter's constructor signature must change together.
    return new SaltoJustinPresenter(context, localLoggerListener, localizationProvider, defaultModuleCustomizationsProvider, saltoHqoService, hapticEngine, sharedPreferences, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
