/*
 * Builds MobileAccessParentPresenter objects for Dagger from one provider per constructor
 * argument. Either create overload produces the factory, and the javax.inject overload first wraps
 * each provider. get() resolves every provider in constructor order and passes the values to
 * newInstance, which calls the presenter's constructor. The factory keeps no instance, so each
 * get() call constructs a new presenter.
 */
package com.brilatix.mobileaccess.modules.parent.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.services.TrackRepositoryV2;
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager;
import com.brilatix.mobileaccess.data.macmanager.manager.StidManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty scope metadata marks the presenter binding as unscoped. The qualifier list names the
 * annotations that select the default coroutine scope and the default dispatchers bindings for the
 * last two constructor arguments.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
public final class MobileAccessParentPresenter_Factory implements Factory<MobileAccessParentPresenter> {
  public final Provider<MACManager> macManagerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<StidManager> stidManagerProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryProvider;

  // Must resolve to the @DefaultCoroutineScope binding. Its value becomes the presenter's eighth
  // constructor argument.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only stores the providers. Bindings are first requested in get(), so construction of the
  // factory cannot fail on a missing dependency.
  public MobileAccessParentPresenter_Factory(Provider<MACManager> macManagerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider, Provider<Context> contextProvider,
      Provider<StidManager> stidManagerProvider, Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.macManagerProvider = macManagerProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.contextProvider = contextProvider;
    this.stidManagerProvider = stidManagerProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider. The resulting factory then
  // behaves the same as one built from Dagger providers directly.
  public static MobileAccessParentPresenter_Factory create(
      javax.inject.Provider<MACManager> macManagerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<StidManager> stidManagerProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MobileAccessParentPresenter_Factory(Providers.asDaggerProvider(macManagerProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(stidManagerProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Static so that code which already holds resolved values can build a presenter without any
  // providers. The parameter order must mirror the presenter constructor exactly, because the
  // values are passed through positionally.
  public static MobileAccessParentPresenter newInstance(MACManager macManager,
      LocalizedStringsProvider localizationProvider, SharedPreferences sharedPreferences,
      LocalLoggerListener localLoggerListener, Context context, StidManager stidManager,
      TrackRepositoryV2 trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new MobileAccessParentPresenter(macManager, localizationProvider, sharedPreferences, localLoggerListener, context, stidManager, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }

  // Keeps the given Dagger providers as they are, with no wrapping.
  public static MobileAccessParentPresenter_Factory create(Provider<MACManager> macManagerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider, Provider<Context> contextProvider,
      Provider<StidManager> stidManagerProvider, Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MobileAccessParentPresenter_Factory(macManagerProvider, localizationProvider, sharedPreferencesProvider, localLoggerListenerProvider, contextProvider, stidManagerProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Resolves the nine providers left to right in a single call. For example, if
  // contextProvider.get() throws, the StidManager, tracking, scope and dispatchers providers are
  // never asked and no presenter is created.
  @Override
  public MobileAccessParentPresenter get() {
    return newInstance(macManagerProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get(), contextProvider.get(), stidManagerProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }
}
