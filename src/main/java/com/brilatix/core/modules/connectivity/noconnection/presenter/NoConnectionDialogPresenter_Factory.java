/*
 * Builds NoConnectionDialogPresenter objects for Dagger from a LocalizedStringsProvider source.
 * The create overloads either adapt the supplied provider or keep it as is. get() then pulls a
 * strings provider from it and passes that to newInstance, which calls the presenter constructor.
 */
package com.brilatix.core.modules.connectivity.noconnection.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoConnectionDialogPresenter_Factory implements Factory<NoConnectionDialogPresenter> {
    /**
     * Queried once for each get() call and never at construction, so the dependency is resolved
     * lazily, on each request.
     */
    public final Provider<LocalizedStringsProvider> localizationProvider;

    public NoConnectionDialogPresenter_Factory(Provider<LocalizedStringsProvider> localizationProvider) {
        this.localizationProvider = localizationProvider;
    }

    @Override
    public NoConnectionDialogPresenter get() {
        return newInstance(localizationProvider.get());
    }

    /**
     * Accepts the javax.inject form and adapts it with Providers.asDaggerProvider, so the stored
     * field always has the Dagger provider type.
     */
    public static NoConnectionDialogPresenter_Factory create(
            javax.inject.Provider<LocalizedStringsProvider> localizationProvider) {
        return new NoConnectionDialogPresenter_Factory(Providers.asDaggerProvider(localizationProvider));
    }

    public static NoConnectionDialogPresenter_Factory create(
            Provider<LocalizedStringsProvider> localizationProvider) {
        return new NoConnectionDialogPresenter_Factory(localizationProvider);
    }

    public static NoConnectionDialogPresenter newInstance(
            LocalizedStringsProvider localizationProvider) {
        return new NoConnectionDialogPresenter(localizationProvider);
    }
}
