/*
 * Creates HidWalletPresenter instances from twelve providers stored at construction. get() takes
 * one value from every provider and passes them, in constructor order, to newInstance, which calls
 * the HidWalletPresenter constructor directly. The two create overloads build the same factory,
 * and one of them first adapts javax.inject providers with Providers.asDaggerProvider. Nothing is
 * cached here, so each get() call queries every provider again and builds a new presenter.
 */
package com.brilatix.mobileaccess.modules.hidwallet.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.selbevia.hidcontroller.hid.HidController;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.services.TrackRepositoryV2;
import com.brilatix.mobileaccess.modules.hidwallet.contract.HidWalletContract;
import com.brilatix.mobileaccess.services.MobileAccessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HidWalletPresenter_Factory implements Factory<HidWalletPresenter> {
  // Each field keeps a provider, not a value. Nothing is fetched until get() runs, and an unscoped
  // provider hands out a new object on each call.
  public final Provider<Context> contextProvider;

  // Typed as the contract's Router interface, so the presenter receives whichever Router the
  // provider supplies rather than a concrete router class.
  public final Provider<HidWalletContract.Router> routerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<HidController> hidControllerProvider;

  public final Provider<MobileAccessRepository> mobileAccessRepositoryProvider;

  // DefaultBuildingUuidProvider and DefaultModuleCustomizationsProvider are used here as plain
  // types, not qualifiers, so they resolve by type alone.
  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only stores the providers. The parameter order here is also the order of the fields and of
  // both create overloads.
  public HidWalletPresenter_Factory(Provider<Context> contextProvider,
      Provider<HidWalletContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<HidController> hidControllerProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.localizationProvider = localizationProvider;
    this.hidControllerProvider = hidControllerProvider;
    this.mobileAccessRepositoryProvider = mobileAccessRepositoryProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Implements Factory's get(), which is called whenever a HidWalletPresenter is needed from this
  // factory.
  @Override
  public HidWalletPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried from context
    // through to dispatchers. If one throws, the later ones are never called and no presenter is
    // built.
    return newInstance(contextProvider.get(), routerProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get(), localizationProvider.get(), hidControllerProvider.get(), mobileAccessRepositoryProvider.get(), defaultBuildingUuidProvider.get(), defaultModuleCustomizationsProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Adapts each javax.inject provider with Providers.asDaggerProvider and keeps the positional
  // order. A misordered pair would fail to compile, because the twelve parameter types all differ.
  public static HidWalletPresenter_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<HidWalletContract.Router> routerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<HidController> hidControllerProvider,
      javax.inject.Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      javax.inject.Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      javax.inject.Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new HidWalletPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(hidControllerProvider), Providers.asDaggerProvider(mobileAccessRepositoryProvider), Providers.asDaggerProvider(defaultBuildingUuidProvider), Providers.asDaggerProvider(defaultModuleCustomizationsProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for providers that are already dagger.internal.Provider values; they are passed
  // straight to the constructor without wrapping.
  public static HidWalletPresenter_Factory create(Provider<Context> contextProvider,
      Provider<HidWalletContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<HidController> hidControllerProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new HidWalletPresenter_Factory(contextProvider, routerProvider, sharedPreferencesProvider, localLoggerListenerProvider, localizationProvider, hidControllerProvider, mobileAccessRepositoryProvider, defaultBuildingUuidProvider, defaultModuleCustomizationsProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter from ready values without using any provider. Callers must pass the
  // arguments in this exact order, which matches the HidWalletPresenter constructor.
  public static HidWalletPresenter newInstance(Context context, HidWalletContract.Router router,
      SharedPreferences sharedPreferences, LocalLoggerListener localLoggerListener,
      LocalizedStringsProvider localizationProvider, HidController hidController,
      MobileAccessRepository mobileAccessRepository, DefaultBuildingUuidProvider defaultBuildingUuidProvider,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      TrackRepositoryV2 trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // Arguments are passed through unchanged, and no check is made here, so a null argument
    // reaches the presenter constructor as is.
    return new HidWalletPresenter(context, router, sharedPreferences, localLoggerListener, localizationProvider, hidController, mobileAccessRepository, defaultBuildingUuidProvider, defaultModuleCustomizationsProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
