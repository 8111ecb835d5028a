/*
 * Supplies NoConnectionDialogRouter objects to Dagger, each built around the
 * NoConnectionDialogFragment that the stored provider returns. get() resolves the fragment and
 * hands it to newInstance. The two create overloads differ only in whether the provider must first
 * be adapted from javax.inject.
 */
package com.brilatix.core.modules.connectivity.noconnection.router;

import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoConnectionDialogRouter_Factory implements Factory<NoConnectionDialogRouter> {
    public final Provider<NoConnectionDialogFragment> fragmentProvider;

    public NoConnectionDialogRouter_Factory(Provider<NoConnectionDialogFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * Each call constructs a new router for the fragment the provider returns at that moment; any
     * exception from the provider passes straight out of this method.
     */
    @Override
    public NoConnectionDialogRouter get() {
        return newInstance(fragmentProvider.get());
    }

    public static NoConnectionDialogRouter_Factory create(
            javax.inject.Provider<NoConnectionDialogFragment> fragmentProvider) {
        return new NoConnectionDialogRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
    }

    public static NoConnectionDialogRouter_Factory create(
            Provider<NoConnectionDialogFragment> fragmentProvider) {
        return new NoConnectionDialogRouter_Factory(fragmentProvider);
    }

    public static NoConnectionDialogRouter newInstance(NoConnectionDialogFragment fragment) {
        return new NoConnectionDialogRouter(fragment);
    }
}
