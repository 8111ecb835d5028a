/*
 * Builds a CardPresenter from ten dependencies: a MACManager, the Android Context and
 * SharedPreferences, localized strings, a default building UUID source, a local logger listener,
 * module customizations, a track repository, a coroutine scope and a dispatchers source. The
 * factory stores one supplier for each dependency. get resolves all ten and hands the values to
 * newInstance, which passes them to the constructor in the same order. The two create overloads
 * differ only in whether the suppliers are first wrapped from their javax.inject form.
 */
package com.brilatix.mobileaccess.modules.card.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.services.TrackRepositoryV2;
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records by full name the qualifier annotations found on this presenter's injected values, so
 * renaming or moving either annotation has to be reflected here.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardPresenter_Factory implements Factory<CardPresenter> {
  public final Provider<MACManager> macManagerProvider;

  // Context and SharedPreferences are Android platform types, and this factory only forwards them
  // unchanged.
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryProvider;

  // Read on every get, so each presenter receives the scope the supplier returns at that moment;
  // this factory neither creates nor cancels that scope.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Each supplier is stored exactly as given, with no check: a null supplier is accepted here and
  // only fails later, when get calls it.
  public CardPresenter_Factory(Provider<MACManager> macManagerProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.macManagerProvider = macManagerProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public CardPresenter get() {
    // All ten suppliers are queried in field order on each call, and a new CardPresenter results.
    // If an earlier supplier throws, the later ones are never asked and no presenter is made.
    return newInstance(macManagerProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), defaultBuildingUuidProvider.get(), localLoggerListenerProvider.get(), defaultModuleCustomizationsProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static CardPresenter_Factory create(
      javax.inject.Provider<MACManager> macManagerProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Wraps the ten javax.inject suppliers one by one in constructor order; since every parameter
    // has a distinct type, mixing up two of them fails to compile instead of miswiring.
    return new CardPresenter_Factory(Providers.asDaggerProvider(macManagerProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(defaultBuildingUuidProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(defaultModuleCustomizationsProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static CardPresenter_Factory create(Provider<MACManager> macManagerProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Passes the suppliers through unchanged, because they already have the type the fields hold.
    return new CardPresenter_Factory(macManagerProvider, contextProvider, sharedPreferencesProvider, localizationProvider, defaultBuildingUuidProvider, localLoggerListenerProvider, defaultModuleCustomizationsProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Because it is static, a presenter can be built directly from ready values without the
  // suppliers; its parameter order mirrors the CardPresenter constructor.
  public static CardPresenter newInstance(MACManager macManager, Context context,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizationProvider,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider,
      LocalLoggerListener localLoggerListener,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      TrackRepositoryV2 trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new CardPresenter(macManager, context, sharedPreferences, localizationProvider, defaultBuildingUuidProvider, localLoggerListener, defaultModuleCustomizationsProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
