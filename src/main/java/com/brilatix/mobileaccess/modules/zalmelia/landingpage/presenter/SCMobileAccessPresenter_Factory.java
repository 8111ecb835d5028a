/*
 * Builds SCMobileAccessPresenter objects from eleven injected dependencies. These cover the
 * Android context and shared preferences, localized strings, building and module customization
 * settings, the mobile access repository, the ZalmeLia SDK, a local logger, tracking, and a
 * coroutine scope with its dispatchers. The constructor stores one provider per dependency. get()
 * resolves each provider once, in constructor-argument order, and hands the results to
 * newInstance, which is the one place that calls the presenter constructor. The two create
 * overloads differ only in provider type: javax.inject providers are adapted with
 * Providers.asDaggerProvider, and Dagger providers are stored directly.
 */
package com.brilatix.mobileaccess.modules.zalmelia.landingpage.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.services.TrackRepositoryV2;
import com.brilatix.mobileaccess.services.MobileAccessRepository;
import com.zalmelia.swiftconnectcontroller.ZalmeLiaSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Names the two qualifier annotations that apply to this factory's inputs; they mark which
 * CoroutineScope and which DispatchersProvider bindings are wanted, rather than any unqualified
 * ones.
 */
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
    "KotlinInternalInJava"
})
public final class SCMobileAccessPresenter_Factory implements Factory<SCMobileAccessPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public final Provider<MobileAccessRepository> mobileAccessRepositoryProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  public final Provider<ZalmeLiaSdk> zalmeLiaSdkProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the providers without calling them, so nothing is resolved until get(). Every call site
  // passes these eleven arguments by position, so their order has to stay in step with the fields,
  // the create overloads and newInstance.
  public SCMobileAccessPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<ZalmeLiaSdk> zalmeLiaSdkProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.mobileAccessRepositoryProvider = mobileAccessRepositoryProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.zalmeLiaSdkProvider = zalmeLiaSdkProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public SCMobileAccessPresenter get() {
    // Each call resolves all eleven providers and constructs a new presenter. Java evaluates the
    // arguments left to right, so if a provider throws, construction stops before the later
    // providers are asked for anything. Unscoped bindings therefore give each presenter fresh
    // dependencies, while scoped ones hand back shared instances.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), defaultBuildingUuidProvider.get(), mobileAccessRepositoryProvider.get(), defaultModuleCustomizationsProvider.get(), zalmeLiaSdkProvider.get(), localLoggerListenerProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Adapts each javax.inject provider with Providers.asDaggerProvider so the factory only ever
  // holds Dagger providers; the eleven arguments must arrive in the constructor's order.
  public static SCMobileAccessPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      javax.inject.Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      javax.inject.Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      javax.inject.Provider<ZalmeLiaSdk> zalmeLiaSdkProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SCMobileAccessPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(defaultBuildingUuidProvider), Providers.asDaggerProvider(mobileAccessRepositoryProvider), Providers.asDaggerProvider(defaultModuleCustomizationsProvider), Providers.asDaggerProvider(zalmeLiaSdkProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Used when the caller already holds Dagger providers; they are passed straight through with no
  // wrapping.
  public static SCMobileAccessPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<ZalmeLiaSdk> zalmeLiaSdkProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SCMobileAccessPresenter_Factory(contextProvider, sharedPreferencesProvider, localizationProvider, defaultBuildingUuidProvider, mobileAccessRepositoryProvider, defaultModuleCustomizationsProvider, zalmeLiaSdkProvider, localLoggerListenerProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Direct construction path that skips providers entirely, so a caller with ready instances can
  // build a presenter; get() routes through here so both paths share a single constructor call.
  public static SCMobileAccessPresenter newInstance(Context context,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizationProvider,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider,
      MobileAccessRepository mobileAccessRepository,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      ZalmeLiaSdk zalmeLiaSdk, LocalLoggerListener localLoggerListener,
      TrackRepositoryV2 trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new SCMobileAccessPresenter(context, sharedPreferences, localizationProvider, defaultBuildingUuidProvider, mobileAccessRepository, defaultModuleCustomizationsProvider, zalmeLiaSdk, localLoggerListener, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
