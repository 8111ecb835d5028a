/*
 * Builds BaseWebViewPresenter objects for Dagger from five stored providers. The providers are
 * kept from construction, and each get() takes one value from each of them in constructor order
 * and passes the values to newInstance. The two create overloads differ only in the provider type
 * they accept. The javax.inject ones are wrapped first, so the fields always hold dagger.internal
 * providers. newInstance is the one place that calls the presenter constructor, so it can also be
 * called directly with values already in hand.
 */
package com.brilatix.core.modules.webview.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.TrackRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseWebViewPresenter_Factory implements Factory<BaseWebViewPresenter> {
  // The providers are stored without being resolved, so no dependency is fetched until get() runs.
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public BaseWebViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public BaseWebViewPresenter get() {
    // Each call asks every provider again and builds a new presenter. Whether the context,
    // preferences, repository, scope and dispatchers are shared between presenters depends on how
    // those providers are bound, not on this factory.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider so that both create overloads
  // reach the same constructor and field types.
  public static BaseWebViewPresenter_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new BaseWebViewPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // No wrapping is needed here, because the providers already have the stored type.
  public static BaseWebViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new BaseWebViewPresenter_Factory(contextProvider, sharedPreferencesProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // The argument order must match the presenter constructor: context, preferences, track
  // repository, coroutine scope, then dispatchers provider. Swapping two arguments of the same
  // type would still compile.
  public static BaseWebViewPresenter newInstance(Context context,
      SharedPreferences sharedPreferences, TrackRepositoryV2 trackRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new BaseWebViewPresenter(context, sharedPreferences, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
