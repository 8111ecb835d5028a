/*
 * Adds an injector factory for SaltoRenewKeyReceiver to the class-keyed map, letting
 * dagger.android find how to inject that receiver.
 */
package com.brilatix.mobileaccess.data.macmanager.salto.di;

import com.evradex.saltocontroller.receivers.SaltoRenewKeyReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module injects Salto receivers with dependencies
 */
@Module(subcomponents = SaltoModule_ContributeSaltoRenewKeyReceiver.SaltoRenewKeyReceiverSubcomponent.class)
public abstract class SaltoModule_ContributeSaltoRenewKeyReceiver {
    private SaltoModule_ContributeSaltoRenewKeyReceiver() {
    }

    /**
     * Maps SaltoRenewKeyReceiver.class to this subcomponent's factory; each key may appear only
     * once in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(SaltoRenewKeyReceiver.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaltoRenewKeyReceiverSubcomponent.Factory builder);

    /**
     * The subcomponent's inject method fills in the receiver's fields, drawing on bindings from
     * its parent component.
     */
    @Subcomponent
    public interface SaltoRenewKeyReceiverSubcomponent extends AndroidInjector<SaltoRenewKeyReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SaltoRenewKeyReceiver> {
        }
    }
}
