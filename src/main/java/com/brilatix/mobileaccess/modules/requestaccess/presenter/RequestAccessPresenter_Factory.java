/*
 * Builds RequestAccessPresenter objects for the dependency graph from nine injected providers. The
 * constructor only stores the providers; nothing is resolved until get() runs, which pulls one
 * value from each provider and hands all nine to newInstance, which calls the presenter's
 * constructor. Two create overloads let a component pass either javax.inject providers, which are
 * adapted first, or Dagger's own Provider objects. Every get() yields a new presenter, while
 * whether the repository, preferences or scope it receives are shared depends on how those
 * providers were bound.
 */
package com.brilatix.mobileaccess.modules.requestaccess.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.services.TrackRepositoryV2;
import com.brilatix.mobileaccess.services.MobileAccessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The two qualifier names tell the component that the coroutine scope and dispatcher inputs must
 * come from bindings marked DefaultCoroutineScope and DefaultDispatchersProvider, not from any
 * unqualified CoroutineScope or DispatchersProvider.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
public final class RequestAccessPresenter_Factory implements Factory<RequestAccessPresenter> {
  public final Provider<MobileAccessRepository> mobileAccessRepositoryProvider;

  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  // SharedPreferences is not among the listed qualifiers, so whichever unqualified binding of that
  // type the component holds is the one used.
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<Context> contextProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryProvider;

  // Resolved only in get(); the DefaultCoroutineScope qualifier listed on the class decides which
  // CoroutineScope binding backs this provider.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Keeps references only; calling no provider here lets the factory exist before its dependencies
  // can be built, and a null provider is not caught until get() uses it.
  public RequestAccessPresenter_Factory(
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<Context> contextProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.mobileAccessRepositoryProvider = mobileAccessRepositoryProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.contextProvider = contextProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public RequestAccessPresenter get() {
    // Java evaluates the arguments left to right, so the providers are called in parameter order;
    // if one throws, the later ones are never asked and no presenter is made.
    return newInstance(mobileAccessRepositoryProvider.get(), defaultBuildingUuidProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), contextProvider.get(), localLoggerListenerProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Overload for callers holding javax.inject providers; each one is wrapped by
  // Providers.asDaggerProvider before reaching the constructor, so the stored fields are always
  // Dagger providers.
  public static RequestAccessPresenter_Factory create(
      javax.inject.Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      javax.inject.Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new RequestAccessPresenter_Factory(Providers.asDaggerProvider(mobileAccessRepositoryProvider), Providers.asDaggerProvider(defaultBuildingUuidProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for callers that already hold Dagger providers; they are stored as given, with no
  // wrapping.
  public static RequestAccessPresenter_Factory create(
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<Context> contextProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new RequestAccessPresenter_Factory(mobileAccessRepositoryProvider, defaultBuildingUuidProvider, sharedPreferencesProvider, localizationProvider, contextProvider, localLoggerListenerProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Creates the presenter straight from ready values, without providers, so a caller that already
  // has every dependency can skip the factory; the argument order must match the presenter's
  // constructor exactly.
  public static RequestAccessPresenter newInstance(MobileAccessRepository mobileAccessRepository,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizationProvider,
      Context context, LocalLoggerListener localLoggerListener,
      TrackRepositoryV2 trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new RequestAccessPresenter(mobileAccessRepository, defaultBuildingUuidProvider, sharedPreferences, localizationProvider, context, localLoggerListener, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
