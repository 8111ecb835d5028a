/*
 * Creates office capacity presenters, holding one provider for each of the presenter's eight
 * constructor arguments. get() resolves all eight on every call, so no instance is cached here.
 * The two create overloads differ only in the provider type they accept: the javax.inject variant
 * wraps each argument with Providers.asDaggerProvider first. The qualifier metadata lists the
 * default coroutine scope and default dispatchers qualifiers, which match the two
 * coroutine-related providers.
 */
package com.brilatix.modules.officecapacitynative.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.officecapacitynative.router.OfficeCapacityRouter;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.OfficeCapacityRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OfficeCapacityPresenter_Factory implements Factory<OfficeCapacityPresenter> {
  // Providers are stored rather than values, so an unscoped binding yields a new repository each
  // time get runs.
  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<OfficeCapacityRepository> officeCapacityRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  // Router provider, fifth in constructor order, after the strings provider and before the track
  // repository.
  public final Provider<OfficeCapacityRouter> routerProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  // The scope and dispatchers providers correspond to the two qualifiers named in the class's
  // qualifier metadata.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public OfficeCapacityPresenter_Factory(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OfficeCapacityRepository> officeCapacityRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<OfficeCapacityRouter> routerProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.officeCapacityRepositoryProvider = officeCapacityRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.routerProvider = routerProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public OfficeCapacityPresenter get() {
    // Providers are called left to right in constructor order. If one throws, the later ones are
    // never called and no presenter is built.
    return newInstance(buildingsPublicRepositoryProvider.get(), userInfoRepositoryProvider.get(), officeCapacityRepositoryProvider.get(), localizationProvider.get(), routerProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Adapts all eight javax.inject providers to Dagger providers, keeping the argument order
  // unchanged, then delegates to the constructor.
  public static OfficeCapacityPresenter_Factory create(
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<OfficeCapacityRepository> officeCapacityRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<OfficeCapacityRouter> routerProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new OfficeCapacityPresenter_Factory(Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(officeCapacityRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for callers that already hold Dagger providers; it passes them through unchanged.
  public static OfficeCapacityPresenter_Factory create(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OfficeCapacityRepository> officeCapacityRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<OfficeCapacityRouter> routerProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new OfficeCapacityPresenter_Factory(buildingsPublicRepositoryProvider, userInfoRepositoryProvider, officeCapacityRepositoryProvider, localizationProvider, routerProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Static construction path used by get. The argument order must match the presenter constructor
  // exactly, because adjacent parameters share no types that would catch a swap at the scope or
  // dispatcher positions only if their types differ.
  public static OfficeCapacityPresenter newInstance(
      BuildingsPublicRepository buildingsPublicRepository, UserInfoRepository userInfoRepository,
      OfficeCapacityRepository officeCapacityRepository,
      LocalizedStringsProvider localizationProvider, OfficeCapacityRouter router,
      TrackRepository trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new OfficeCapacityPresenter(buildingsPublicRepository, userInfoRepository, officeCapacityRepository, localizationProvider, router, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
