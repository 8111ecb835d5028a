/*
 * Produces ConnectivityWarningDialogPresenter objects for Dagger from two sources: a router that
 * satisfies ConnectivityWarningDialogContract.Router and a LocalizedStringsProvider. get()
 * resolves both and passes them to newInstance, which calls the presenter constructor in the same
 * argument order.
 */
package com.brilatix.core.modules.connectivity.warning.v1.presenter;

import com.brilatix.core.modules.connectivity.warning.v1.contract.ConnectivityWarningDialogContract;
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
public final class ConnectivityWarningDialogPresenter_Factory implements Factory<ConnectivityWarningDialogPresenter> {
    /**
     * Typed on the contract interface, so the presenter receives whatever implementation of the
     * contract this provider returns.
     */
    public final Provider<ConnectivityWarningDialogContract.Router> routerProvider;

    public final Provider<LocalizedStringsProvider> localizationProvider;

    public ConnectivityWarningDialogPresenter_Factory(
            Provider<ConnectivityWarningDialogContract.Router> routerProvider,
            Provider<LocalizedStringsProvider> localizationProvider) {
        this.routerProvider = routerProvider;
        this.localizationProvider = localizationProvider;
    }

    /**
     * Java evaluates arguments left to right, so the router is resolved before the strings
     * provider. If the router provider throws, the localization provider is never queried.
     */
    @Override
    public ConnectivityWarningDialogPresenter get() {
        return newInstance(routerProvider.get(), localizationProvider.get());
    }

    /**
     * Both javax.inject providers are adapted with Providers.asDaggerProvider before the
     * constructor stores them.
     */
    public static ConnectivityWarningDialogPresenter_Factory create(
            javax.inject.Provider<ConnectivityWarningDialogContract.Router> routerProvider,
            javax.inject.Provider<LocalizedStringsProvider> localizationProvider) {
        return new ConnectivityWarningDialogPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(localizationProvider));
    }

    public static ConnectivityWarningDialogPresenter_Factory create(
            Provider<ConnectivityWarningDialogContract.Router> routerProvider,
            Provider<LocalizedStringsProvider> localizationProvider) {
        return new ConnectivityWarningDialogPresenter_Factory(routerProvider, localizationProvider);
    }

    public static ConnectivityWarningDialogPresenter newInstance(
            ConnectivityWarningDialogContract.Router router, LocalizedStringsProvider localizationProvider) {
        return new ConnectivityWarningDialogPresenter(router, localizationProvider);
    }
}
