/*
 * Constructs HidPresenter instances from twelve dependency providers. get() resolves every
 * provider in constructor-parameter order and passes the values to newInstance, which calls the
 * HidPresenter constructor, so each get() yields a new presenter with freshly fetched
 * dependencies. The two create overloads build the factory from either javax.inject or
 * dagger.internal providers. newInstance can also be called alone when the dependencies are
 * already in hand. The router is requested through the HidContract.Router interface, so which
 * implementation arrives depends on the binding, not on this class.
 */
package com.brilatix.mobileaccess.modules.hid.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.selbevia.hidcontroller.hid.HidController;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.services.TrackRepositoryV2;
import com.brilatix.mobileaccess.modules.hid.contract.HidContract;
import com.brilatix.mobileaccess.services.MobileAccessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty ScopeMetadata attaches no scope here, which matches get() building a new object every
 * time. The qualifier list names the two qualifiers tied to this factory's dependencies.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
public final class HidPresenter_Factory implements Factory<HidPresenter> {
  // Fetched anew on each get(); which Context it yields is up to its binding.
  public final Provider<Context> contextProvider;

  // Typed by the contract interface, so the presenter depends only on HidContract.Router and not
  // on a concrete router class.
  public final Provider<HidContract.Router> routerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  // Resolved per get() like the rest; if its binding is unscoped, every presenter receives its own
  // HidController.
  public final Provider<HidController> hidControllerProvider;

  public final Provider<MobileAccessRepository> mobileAccessRepositoryProvider;

  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryProvider;

  // Passed straight through as the presenter's CoroutineScope; this factory never creates or
  // cancels the scope itself.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the providers without calling them, so constructing the factory performs no lookups.
  // Both create overloads rely on this parameter order.
  public HidPresenter_Factory(Provider<Context> contextProvider,
      Provider<HidContract.Router> routerProvider,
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

  // Calls all twelve providers left to right in constructor order. If any get() throws, the later
  // providers are never called and no presenter is created.
  @Override
  public HidPresenter get() {
    return newInstance(contextProvider.get(), routerProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get(), localizationProvider.get(), hidControllerProvider.get(), mobileAccessRepositoryProvider.get(), defaultBuildingUuidProvider.get(), defaultModuleCustomizationsProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Wraps each javax.inject.Provider with Providers.asDaggerProvider while keeping its position,
  // so callers holding the standard interface can still build the factory.
  public static HidPresenter_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<HidContract.Router> routerProvider,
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
    return new HidPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(hidControllerProvider), Providers.asDaggerProvider(mobileAccessRepositoryProvider), Providers.asDaggerProvider(defaultBuildingUuidProvider), Providers.asDaggerProvider(defaultModuleCustomizationsProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Direct path for providers already of the dagger.internal type, with no wrapping.
  public static HidPresenter_Factory create(Provider<Context> contextProvider,
      Provider<HidContract.Router> routerProvider,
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
    return new HidPresenter_Factory(contextProvider, routerProvider, sharedPreferencesProvider, localLoggerListenerProvider, localizationProvider, hidControllerProvider, mobileAccessRepositoryProvider, defaultBuildingUuidProvider, defaultModuleCustomizationsProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Bypasses providers entirely: the caller supplies resolved values and receives a new
  // HidPresenter. Arguments are forwarded in the same order with no checks, so null handling is
  // left to the HidPresenter constructor.
  public static HidPresenter newInstance(Context context, HidContract.Router router,
      SharedPreferences sharedPreferences, LocalLoggerListener localLoggerListener,
      LocalizedStringsProvider localizationProvider, HidController hidController,
      MobileAccessRepository mobileAccessRepository,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      TrackRepositoryV2 trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new HidPresenter(context, router, sharedPreferences, localLoggerListener, localizationProvider, hidController, mobileAccessRepository, defaultBuildingUuidProvider, defaultModuleCustomizationsProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
