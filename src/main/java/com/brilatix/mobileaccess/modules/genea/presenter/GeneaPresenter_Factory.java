/*
 * Constructs GeneaPresenter from eleven dependencies, among them an Android Context, the Genea
 * router, a HID controller, the mobile access repository, tracking, localization, shared
 * preferences, and a coroutine scope and dispatchers. Each dependency sits behind its own provider
 * and is resolved only when get runs, so each call builds a new presenter from freshly requested
 * values. The create overloads accept either Dagger or javax.inject providers. newInstance is the
 * single path to the presenter constructor.
 */
package com.brilatix.mobileaccess.modules.genea.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.selbevia.hidcontroller.hid.HidController;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.services.TrackRepositoryV2;
import com.brilatix.mobileaccess.modules.genea.contract.GeneaContract;
import com.brilatix.mobileaccess.services.MobileAccessRepository;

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
    "rawtypes"
})
public final class GeneaPresenter_Factory implements Factory<GeneaPresenter> {
  public final Provider<Context> contextProvider;

  // Typed to the GeneaContract.Router interface, so whichever implementation the graph binds for
  // that interface is passed to the presenter.
  public final Provider<GeneaContract.Router> routerProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<MobileAccessRepository> mobileAccessRepositoryProvider;

  public final Provider<HidController> hidControllerProvider;

  // The presenter receives the customization provider object itself, not values read from it.
  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryProvider;

  // Supplies the CoroutineScope marked by the DefaultCoroutineScope qualifier listed on the class.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  // Supplies the DispatchersProvider marked by the DefaultDispatchersProvider qualifier.
  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // This parameter order is shared with both create overloads and with newInstance. Every provider
  // here has a distinct type argument, so passing two of them in the wrong order fails to compile
  // instead of silently swapping dependencies.
  public GeneaPresenter_Factory(Provider<Context> contextProvider,
      Provider<GeneaContract.Router> routerProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<HidController> hidControllerProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mobileAccessRepositoryProvider = mobileAccessRepositoryProvider;
    this.hidControllerProvider = hidControllerProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public GeneaPresenter get() {
    // Providers are invoked left to right in constructor order, from context through dispatchers.
    // If one throws, the later ones are not requested and no presenter is made.
    return newInstance(contextProvider.get(), routerProvider.get(), localLoggerListenerProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get(), mobileAccessRepositoryProvider.get(), hidControllerProvider.get(), defaultModuleCustomizationsProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static GeneaPresenter_Factory create(Provider<Context> contextProvider,
      Provider<GeneaContract.Router> routerProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<HidController> hidControllerProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Stores the given Dagger providers unchanged, and nothing is resolved until get is called.
    return new GeneaPresenter_Factory(contextProvider, routerProvider, localLoggerListenerProvider, localizationProvider, sharedPreferencesProvider, mobileAccessRepositoryProvider, hidControllerProvider, defaultModuleCustomizationsProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  public static GeneaPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GeneaContract.Router> routerProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      javax.inject.Provider<HidController> hidControllerProvider,
      javax.inject.Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Each javax.inject provider is adapted on its own before storage, so get can call all eleven
    // the same way.
    return new GeneaPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(mobileAccessRepositoryProvider), Providers.asDaggerProvider(hidControllerProvider), Providers.asDaggerProvider(defaultModuleCustomizationsProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Lets callers build a presenter directly from values they have already resolved, without any
  // providers. The argument order must match the GeneaPresenter constructor.
  public static GeneaPresenter newInstance(Context context, GeneaContract.Router router,
      LocalLoggerListener localLoggerListener, LocalizedStringsProvider localizationProvider,
      SharedPreferences sharedPreferences, MobileAccessRepository mobileAccessRepository,
      HidController hidController,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      TrackRepositoryV2 trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new GeneaPresenter(context, router, localLoggerListener, localizationProvider, sharedPreferences, mobileAccessRepository, hidController, defaultModuleCustomizationsProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
