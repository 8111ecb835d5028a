/*
 * Creates ZalmeLiaCardPresenter objects for Dagger through constructor injection. The factory
 * holds eight providers. get calls each of them once, in constructor-parameter order, and hands
 * the values to newInstance, which forwards them unchanged to the presenter constructor. The
 * create overloads let callers build the factory from either javax.inject or Dagger providers. The
 * coroutine scope and dispatchers provider come from the bindings qualified as
 * DefaultCoroutineScope and DefaultDispatchersProvider.
 */
package com.brilatix.mobileaccess.modules.zalmelia.card.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.services.TrackRepositoryV2;
import com.zalmelia.swiftconnectcontroller.ZalmeLiaSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * ScopeMetadata names no scope and get keeps no cached value, so every get call builds a new
 * presenter with freshly requested dependencies.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
public final class ZalmeLiaCardPresenter_Factory implements Factory<ZalmeLiaCardPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ZalmeLiaSdk> zalmeLiaSdkProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryProvider;

  // Must supply the scope bound under the DefaultCoroutineScope qualifier listed in
  // QualifierMetadata; an unqualified CoroutineScope binding would be a different key.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  // Must supply the DispatchersProvider bound under the DefaultDispatchersProvider qualifier.
  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only stores the providers. Nothing is resolved until get is called, so a binding that throws
  // does so on first use, not during construction.
  public ZalmeLiaCardPresenter_Factory(Provider<Context> contextProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ZalmeLiaSdk> zalmeLiaSdkProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.zalmeLiaSdkProvider = zalmeLiaSdkProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public ZalmeLiaCardPresenter get() {
    // All eight dependencies are resolved before the presenter constructor runs, so if any
    // provider throws, no presenter is created. Arguments are positional and follow the order of
    // the newInstance parameters.
    return newInstance(contextProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get(), zalmeLiaSdkProvider.get(), localLoggerListenerProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static ZalmeLiaCardPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<ZalmeLiaSdk> zalmeLiaSdkProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, keeping the same
    // eight-argument order as the constructor.
    return new ZalmeLiaCardPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(zalmeLiaSdkProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static ZalmeLiaCardPresenter_Factory create(Provider<Context> contextProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ZalmeLiaSdk> zalmeLiaSdkProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Passes the Dagger providers through unchanged.
    return new ZalmeLiaCardPresenter_Factory(contextProvider, localizationProvider, sharedPreferencesProvider, zalmeLiaSdkProvider, localLoggerListenerProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter from ready-made dependencies without any provider. It does no checks of its
  // own, so whatever values it receives go straight to the constructor.
  public static ZalmeLiaCardPresenter newInstance(Context context,
      LocalizedStringsProvider localizationProvider, SharedPreferences sharedPreferences,
      ZalmeLiaSdk zalmeLiaSdk, LocalLoggerListener localLoggerListener,
      TrackRepositoryV2 trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new ZalmeLiaCardPresenter(context, localizationProvider, sharedPreferences, zalmeLiaSdk, localLoggerListener, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
