/*
 * Supplies OfficeCapacityCreateRouter instances from a provider of the fragment. get() reads the
 * fragment provider once per call and passes the result to newInstance, which calls the router
 * constructor, so each call yields a new router. Either Dagger's Provider or a
 * javax.inject.Provider can be given to create; the latter is adapted through
 * Providers.asDaggerProvider.
 */
package com.brilatix.modules.officecapacitynative.create.router;

import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfficeCapacityCreateRouter_Factory implements Factory<OfficeCapacityCreateRouter> {
    public final Provider<OfficeCapacityCreateFragment> fragmentProvider;

    public OfficeCapacityCreateRouter_Factory(Provider<OfficeCapacityCreateFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public OfficeCapacityCreateRouter get() {
        // The fragment is fetched at call time, not stored, so a router always wraps whatever the
        // provider returns right then.
        return newInstance(
                fragmentProvider.get()
        );
    }

    public static OfficeCapacityCreateRouter_Factory create(Provider<OfficeCapacityCreateFragment> fragmentProvider) {
        return new OfficeCapacityCreateRouter_Factory(fragmentProvider);
    }

    public static OfficeCapacityCreateRouter_Factory create(javax.inject.Provider<OfficeCapacityCreateFragment> fragmentProvider) {
        return new OfficeCapacityCreateRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
    }

    /**
     * Lets callers that already hold a fragment build a router without any provider.
     */
    public static OfficeCapacityCreateRouter newInstance(OfficeCapacityCreateFragment fragment) {
        return new OfficeCapacityCreateRouter(fragment);
    }
}
