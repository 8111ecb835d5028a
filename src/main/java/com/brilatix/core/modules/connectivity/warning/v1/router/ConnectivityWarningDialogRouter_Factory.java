/*
 * Supplies ConnectivityWarningDialogRouter objects to Dagger, each wrapping the
 * ConnectivityWarningDialogFragment returned by the stored provider. get() resolves the fragment
 * and passes it to newInstance. The two create overloads differ only in adapting a javax.inject
 * provider.
 */
package com.brilatix.core.modules.connectivity.warning.v1.router;

import com.brilatix.core.modules.connectivity.warning.v1.view.ConnectivityWarningDialogFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectivityWarningDialogRouter_Factory implements Factory<ConnectivityWarningDialogRouter> {
    /**
     * Read only inside get(), never at factory construction.
     */
    public final Provider<ConnectivityWarningDialogFragment> dialogFragmentProvider;

    public ConnectivityWarningDialogRouter_Factory(
            Provider<ConnectivityWarningDialogFragment> dialogFragmentProvider) {
        this.dialogFragmentProvider = dialogFragmentProvider;
    }

    /**
     * A new router is constructed on every call, bound to whichever fragment the provider returns
     * at that point.
     */
    @Override
    public ConnectivityWarningDialogRouter get() {
        return newInstance(dialogFragmentProvider.get());
    }

    public static ConnectivityWarningDialogRouter_Factory create(
            javax.inject.Provider<ConnectivityWarningDialogFragment> dialogFragmentProvider) {
        return new ConnectivityWarningDialogRouter_Factory(Providers.asDaggerProvider(dialogFragmentProvider));
    }

    public static ConnectivityWarningDialogRouter_Factory create(
            Provider<ConnectivityWarningDialogFragment> dialogFragmentProvider) {
        return new ConnectivityWarningDialogRouter_Factory(dialogFragmentProvider);
    }

    /**
     * Skips the provider entirely, so a caller that already holds the fragment can build the
     * router directly.
     */
    public static ConnectivityWarningDialogRouter newInstance(ConnectivityWarningDialogFragment dialogFragment) {
        return new ConnectivityWarningDialogRouter(dialogFragment);
    }
}
