/*
 * Builds StidPresenter objects for Dagger. The factory holds ten providers. get() calls each one
 * once, in constructor-parameter order, and passes the ten values to newInstance, which calls the
 * StidPresenter constructor directly. No instance is kept, so every get() yields a new presenter.
 * Whether the dependencies themselves are shared between presenters depends on the providers
 * passed in.
 */
package com.brilatix.mobileaccess.modules.stid.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.services.TrackRepositoryV2;
import com.brilatix.mobileaccess.modules.stid.contract.StidContract;
import com.ixtarex.stidcontroller.StidController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty ScopeMetadata records no scope for the presenter, which matches the new instance built
 * on every get(); the listed qualifiers mark the CoroutineScope and DispatchersProvider arguments
 * as the qualified default bindings.
 */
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
public final class StidPresenter_Factory implements Factory<StidPresenter> {
  // Held as a provider rather than a Context, so the context is fetched only when a presenter is
  // built.
  public final Provider<Context> contextProvider;

  // The router is requested through the contract interface, so the presenter receives whichever
  // StidContract.Router implementation is bound.
  public final Provider<StidContract.Router> routerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  // Supplies the StidController handed to each new presenter; this factory reuses one controller
  // across presenters only if the provider itself does.
  public final Provider<StidController> stidControllerProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryProvider;

  // The scope and dispatchers are the last two constructor arguments and come from the qualified
  // bindings named in QualifierMetadata.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public StidPresenter_Factory(Provider<Context> contextProvider,
      Provider<StidContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<StidController> stidControllerProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Only stores the providers; none is called here, so constructing the factory never triggers
    // the creation of a Context, a controller or any other dependency.
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.localizationProvider = localizationProvider;
    this.stidControllerProvider = stidControllerProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public StidPresenter get() {
    // Java evaluates these arguments left to right, so the context is obtained first and the
    // dispatchers last; if any get() throws, the later providers are not called and no presenter
    // is built.
    return newInstance(contextProvider.get(), routerProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get(), localizationProvider.get(), stidControllerProvider.get(), defaultModuleCustomizationsProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static StidPresenter_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<StidContract.Router> routerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<StidController> stidControllerProvider,
      javax.inject.Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Wraps each javax.inject provider once here; the resulting factory behaves the same as one
    // built from Dagger providers.
    return new StidPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(stidControllerProvider), Providers.asDaggerProvider(defaultModuleCustomizationsProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static StidPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StidContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<StidController> stidControllerProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Passes Dagger providers through unchanged, with no wrapping.
    return new StidPresenter_Factory(contextProvider, routerProvider, sharedPreferencesProvider, localLoggerListenerProvider, localizationProvider, stidControllerProvider, defaultModuleCustomizationsProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Lets callers that already hold every dependency build a presenter without providers. Parameter
  // order mirrors the StidPresenter constructor, so adding or reordering a constructor argument
  // means updating this signature, the fields, both create overloads and get().
  public static StidPresenter newInstance(Context context, StidContract.Router router,
      SharedPreferences sharedPreferences, LocalLoggerListener localLoggerListener,
      LocalizedStringsProvider localizationProvider, StidController stidController,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      TrackRepositoryV2 trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new StidPresenter(context, router, sharedPreferences, localLoggerListener, localizationProvider, stidController, defaultModuleCustomizationsProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
