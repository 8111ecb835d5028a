/*
 * Supplies OfficeCapacityCreatePresenter instances from eight stored providers, one per
 * constructor argument. get() reads each provider once, in field order, and hands the eight values
 * to newInstance, which calls the presenter constructor with the same positional order. The create
 * overloads differ only in the provider type they accept: one takes Dagger's Provider as is, the
 * other wraps each javax.inject.Provider. The QualifierMetadata entries mark the coroutine scope
 * and dispatchers bindings as qualified, so the values reaching this factory come from those
 * qualified bindings, not unqualified ones of the same type.
 */
package com.brilatix.modules.officecapacitynative.create.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.officecapacitynative.create.router.OfficeCapacityCreateRouter;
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
public final class OfficeCapacityCreatePresenter_Factory implements Factory<OfficeCapacityCreatePresenter> {
    // Providers rather than values are stored, so each get() call can receive fresh or shared
    // instances depending on how each binding is scoped.
    public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;
    public final Provider<UserInfoRepository> userInfoRepositoryProvider;
    public final Provider<OfficeCapacityRepository> officeCapacityRepositoryProvider;
    public final Provider<LocalizedStringsProvider> localizationProvider;
    public final Provider<OfficeCapacityCreateRouter> routerProvider;
    public final Provider<TrackRepository> trackRepositoryProvider;
    // Stores the constructor parameter defaultCoroutineScopeProvider; the field and parameter
    // spellings differ, so renames must update both.
    public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;
    public final Provider<DispatchersProvider> defaultDispatchersProvider;

    // The parameter officeCapacityRepository is a Provider despite its name and is stored in
    // officeCapacityRepositoryProvider.
    public OfficeCapacityCreatePresenter_Factory(
            Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<OfficeCapacityRepository> officeCapacityRepository,
            Provider<LocalizedStringsProvider> localizationProvider,
            Provider<OfficeCapacityCreateRouter> routerProvider,
            Provider<TrackRepository> trackRepositoryProvider,
            Provider<CoroutineScope> defaultCoroutineScopeProvider,
            Provider<DispatchersProvider> defaultDispatchersProvider
    ) {
        this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        this.officeCapacityRepositoryProvider = officeCapacityRepository;
        this.localizationProvider = localizationProvider;
        this.routerProvider = routerProvider;
        this.trackRepositoryProvider = trackRepositoryProvider;
        this.defaultCoroutinesScopeProvider = defaultCoroutineScopeProvider;
        this.defaultDispatchersProvider = defaultDispatchersProvider;
    }

    @Override
    public OfficeCapacityCreatePresenter get() {
        // Every call reads all eight providers again, so two get() calls yield two distinct
        // presenters, each with its own router from routerProvider.
        return newInstance(
                buildingsPublicRepositoryProvider.get(),
                userInfoRepositoryProvider.get(),
                officeCapacityRepositoryProvider.get(),
                localizationProvider.get(),
                routerProvider.get(),
                trackRepositoryProvider.get(),
                defaultCoroutinesScopeProvider.get(),
                defaultDispatchersProvider.get()
        );
    }

    // Stores the providers unchanged; argument order matches the constructor exactly.
    public static OfficeCapacityCreatePresenter_Factory create(
            Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<OfficeCapacityRepository> officeCapacityRepository,
            Provider<LocalizedStringsProvider> localizationProvider,
            Provider<OfficeCapacityCreateRouter> routerProvider,
            Provider<TrackRepository> trackRepositoryProvider,
            Provider<CoroutineScope> defaultCoroutineScopeProvider,
            Provider<DispatchersProvider> defaultDispatchersProvider
    ) {
        return new OfficeCapacityCreatePresenter_Factory(
                buildingsPublicRepositoryProvider,
                userInfoRepositoryProvider,
                officeCapacityRepository,
                localizationProvider,
                routerProvider,
                trackRepositoryProvider,
                defaultCoroutineScopeProvider,
                defaultDispatchersProvider
        );
    }

    // Each javax.inject.Provider is adapted one by one, so a mix of provider kinds is not
    // accepted; all eight must be javax providers for this overload.
    public static OfficeCapacityCreatePresenter_Factory create(
            javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
            javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
            javax.inject.Provider<OfficeCapacityRepository> officeCapacityRepository,
            javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
            javax.inject.Provider<OfficeCapacityCreateRouter> routerProvider,
            javax.inject.Provider<TrackRepository> trackRepositoryProvider,
            javax.inject.Provider<CoroutineScope> defaultCoroutineScopeProvider,
            javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider
    ) {
        return new OfficeCapacityCreatePresenter_Factory(
                Providers.asDaggerProvider(buildingsPublicRepositoryProvider),
                Providers.asDaggerProvider(userInfoRepositoryProvider),
                Providers.asDaggerProvider(officeCapacityRepository),
                Providers.asDaggerProvider(localizationProvider),
                Providers.asDaggerProvider(routerProvider),
                Providers.asDaggerProvider(trackRepositoryProvider),
                Providers.asDaggerProvider(defaultCoroutineScopeProvider),
                Providers.asDaggerProvider(defaultDispatchersProvider)
        );
    }

    // Usable without providers, for example when the caller already has all eight values; the
    // parameter order here must stay identical to the presenter constructor's.
    public static OfficeCapacityCreatePresenter newInstance(
            BuildingsPublicRepository buildingsPublicRepository,
            UserInfoRepository userInfoRepository,
            OfficeCapacityRepository officeCapacityRepository,
            LocalizedStringsProvider localizationProvider,
            OfficeCapacityCreateRouter router,
            TrackRepository trackRepository,
            CoroutineScope defaultCoroutineScope,
            DispatchersProvider dispatchersProvider
    ) {
        return new OfficeCapacityCreatePresenter(
                buildingsPublicRepository,
                userInfoRepository,
                officeCapacityRepository,
                localizationProvider,
                router,
                trackRepository,
                defaultCoroutineScope,
                dispatchersProvider
        );
    }
}
