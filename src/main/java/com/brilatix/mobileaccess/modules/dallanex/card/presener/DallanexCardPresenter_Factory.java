/*
 * Creates DallanexCardPresenter objects for Dagger's generated graph. The graph builds one factory
 * through either create overload, and the factory keeps nine providers. Each get() then pulls one
 * value from every provider and hands them to newInstance, which calls the presenter constructor.
 * Because newInstance is public and static, code that already holds the dependencies can build the
 * presenter without any providers. The coroutine scope and the dispatchers come from qualified
 * bindings, as the qualifier metadata records.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.presener;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultBuildingUuidProvider;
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
 * The qualifier list names the qualifiers carried by the constructor's scope and dispatchers
 * parameters. The graph must therefore supply a CoroutineScope and a DispatchersProvider bound
 * under those qualifiers, not plain ones. The empty scope metadata matches an unscoped factory.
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
public final class DallanexCardPresenter_Factory implements Factory<DallanexCardPresenter> {
  // Builds a new DallanexCardPresenter on every get(). No scope is recorded, so this factory never
  // reuses an earlier presenter.
  public final Provider<DallanexSdk> dallanexSdkProvider;

  public final Provider<Context> contextProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // The nine parameters come in the same order as the presenter constructor's parameters, and
  // get() relies on that order when it forwards the values.
  public DallanexCardPresenter_Factory(Provider<DallanexSdk> dallanexSdkProvider,
      Provider<Context> contextProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // The constructor only stores the providers. Nothing is fetched until get() runs, so building
    // the factory creates none of the dependencies.
    this.dallanexSdkProvider = dallanexSdkProvider;
    this.contextProvider = contextProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public DallanexCardPresenter get() {
    // Each call runs get() on all nine providers, once each, from left to right. The presenter is
    // always new, but whether its dependencies are new too depends on how each provider is bound.
    return newInstance(dallanexSdkProvider.get(), contextProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get(), defaultBuildingUuidProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // This overload takes providers of the javax.inject type. Each one is wrapped by
  // Providers.asDaggerProvider so that the fields hold Dagger's own Provider type, and the wrapped
  // provider still supplies the values.
  public static DallanexCardPresenter_Factory create(
      javax.inject.Provider<DallanexSdk> dallanexSdkProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new DallanexCardPresenter_Factory(Providers.asDaggerProvider(dallanexSdkProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(defaultBuildingUuidProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // This overload takes providers that already have Dagger's Provider type and stores them as
  // given, with no wrapping.
  public static DallanexCardPresenter_Factory create(Provider<DallanexSdk> dallanexSdkProvider,
      Provider<Context> contextProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new DallanexCardPresenter_Factory(dallanexSdkProvider, contextProvider, localizationProvider, sharedPreferencesProvider, localLoggerListenerProvider, defaultBuildingUuidProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds the presenter directly from ready values, without going through providers. The argument
  // order must match the DallanexCardPresenter constructor exactly.
  public static DallanexCardPresenter newInstance(DallanexSdk dallanexSdk, Context context,
      LocalizedStringsProvider localizationProvider, SharedPreferences sharedPreferences,
      LocalLoggerListener localLoggerListener, DefaultBuildingUuidProvider defaultBuildingUuidProvider,
      TrackRepositoryV2 trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // The arguments pass straight through with no checks, so what happens on a null argument is up
    // to the presenter constructor.
    return new DallanexCardPresenter(dallanexSdk, context, localizationProvider, sharedPreferences, localLoggerListener, defaultBuildingUuidProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
