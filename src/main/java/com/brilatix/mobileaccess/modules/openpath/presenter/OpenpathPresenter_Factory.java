/*
 * Builds OpenpathPresenter objects for dependency injection. Either create overload yields a
 * factory that stores fourteen providers, one per presenter dependency, and nothing is resolved at
 * that point. Each get() then asks every provider for its current value and hands the results to
 * newInstance, which calls the presenter constructor, so every call returns a new presenter. The
 * constructor, both create methods, get() and newInstance share one argument order, and it must
 * stay identical across all of them.
 */
package com.brilatix.mobileaccess.modules.openpath.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.services.TrackRepositoryV2;
import com.brilatix.mobileaccess.data.mobileaccess.database.dao.UserCredentialGroupsDao;
import com.brilatix.mobileaccess.modules.openpath.contract.OpenpathContract;
import com.brilatix.mobileaccess.services.MobileAccessRepository;
import com.norvevik.openpathcontroller.OPItemsCache;
import com.norvevik.openpathcontroller.OpenpathController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records the two qualifier annotations used by this binding's dependencies. Dagger treats a
 * qualified type and the same unqualified type as separate keys, so the bindings that supply those
 * dependencies must carry these qualifiers.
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
public final class OpenpathPresenter_Factory implements Factory<OpenpathPresenter> {
  // Holds one provider for each presenter constructor argument, in the order that get() passes
  // them on. A provider is queried only inside get(), never when the factory is built.
  public final Provider<Context> contextProvider;

  public final Provider<OpenpathContract.Router> routerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<OpenpathController> openpathControllerProvider;

  public final Provider<MobileAccessRepository> mobileAccessRepositoryProvider;

  public final Provider<OPItemsCache> itemsCacheProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryProvider;

  public final Provider<UserCredentialGroupsDao> userCredentialGroupsDaoProvider;

  public final Provider<DefaultBuildingUuidProvider> buildingUuidProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the providers without checking them for null and without calling them, so building the
  // factory creates no dependencies. A null provider fails only later, when get() calls it.
  public OpenpathPresenter_Factory(Provider<Context> contextProvider,
      Provider<OpenpathContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<OpenpathController> openpathControllerProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<OPItemsCache> itemsCacheProvider, Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<UserCredentialGroupsDao> userCredentialGroupsDaoProvider,
      Provider<DefaultBuildingUuidProvider> buildingUuidProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.localizationProvider = localizationProvider;
    this.openpathControllerProvider = openpathControllerProvider;
    this.mobileAccessRepositoryProvider = mobileAccessRepositoryProvider;
    this.itemsCacheProvider = itemsCacheProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.userCredentialGroupsDaoProvider = userCredentialGroupsDaoProvider;
    this.buildingUuidProvider = buildingUuidProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public OpenpathPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order:
    // context first and dispatchers last. Any side effects of creating a dependency happen in that
    // order. If one provider throws, the later ones are not called and no presenter is built.
    return newInstance(contextProvider.get(), routerProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get(), localizationProvider.get(), openpathControllerProvider.get(), mobileAccessRepositoryProvider.get(), itemsCacheProvider.get(), trackRepositoryProvider.get(), userCredentialGroupsDaoProvider.get(), buildingUuidProvider.get(), defaultModuleCustomizationsProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Entry point for callers that hold plain javax.inject providers. Each one is adapted with
  // Providers.asDaggerProvider, so the resulting factory has the same dagger.internal.Provider
  // fields as one built through the other overload.
  public static OpenpathPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OpenpathContract.Router> routerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<OpenpathController> openpathControllerProvider,
      javax.inject.Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      javax.inject.Provider<OPItemsCache> itemsCacheProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryProvider,
      javax.inject.Provider<UserCredentialGroupsDao> userCredentialGroupsDaoProvider,
      javax.inject.Provider<DefaultBuildingUuidProvider> buildingUuidProvider,
      javax.inject.Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // The wrapped providers keep the constructor's parameter order, so swapping two arguments here
    // would feed the presenter the wrong dependency.
    return new OpenpathPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(openpathControllerProvider), Providers.asDaggerProvider(mobileAccessRepositoryProvider), Providers.asDaggerProvider(itemsCacheProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(userCredentialGroupsDaoProvider), Providers.asDaggerProvider(buildingUuidProvider), Providers.asDaggerProvider(defaultModuleCustomizationsProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Passes dagger providers straight to the constructor without wrapping. This and the javax
  // overload must list parameters in the same order, or the two entry points would build
  // differently wired factories.
  public static OpenpathPresenter_Factory create(Provider<Context> contextProvider,
      Provider<OpenpathContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<OpenpathController> openpathControllerProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<OPItemsCache> itemsCacheProvider, Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<UserCredentialGroupsDao> userCredentialGroupsDaoProvider,
      Provider<DefaultBuildingUuidProvider> buildingUuidProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new OpenpathPresenter_Factory(contextProvider, routerProvider, sharedPreferencesProvider, localLoggerListenerProvider, localizationProvider, openpathControllerProvider, mobileAccessRepositoryProvider, itemsCacheProvider, trackRepositoryProvider, userCredentialGroupsDaoProvider, buildingUuidProvider, defaultModuleCustomizationsProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Lets code that already holds the dependency objects build a presenter directly, with no
  // providers. get() goes through this method too, so the presenter constructor is called from
  // this one place in the factory.
  public static OpenpathPresenter newInstance(Context context, OpenpathContract.Router router,
      SharedPreferences sharedPreferences, LocalLoggerListener localLoggerListener,
      LocalizedStringsProvider localizationProvider, OpenpathController openpathController,
      MobileAccessRepository mobileAccessRepository, OPItemsCache itemsCache,
      TrackRepositoryV2 trackRepository, UserCredentialGroupsDao userCredentialGroupsDao,
      DefaultBuildingUuidProvider buildingUuidProvider,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    // Forwards every argument positionally, so a change to the presenter constructor's signature
    // must be matched here.
    return new OpenpathPresenter(context, router, sharedPreferences, localLoggerListener, localizationProvider, openpathController, mobileAccessRepository, itemsCache, trackRepository, userCredentialGroupsDao, buildingUuidProvider, defaultModuleCustomizationsProvider, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
