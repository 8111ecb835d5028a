/*
 * Adds an injector factory for SaltoBootReceiver to the class-keyed map that dagger.android
 * searches when it injects a receiver.
 */
package com.brilatix.mobileaccess.data.macmanager.salto.di;

import com.evradex.saltocontroller.receivers.SaltoBootReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module injects Salto receivers with dependencies
 */
@Module(subcomponents = SaltoModule_ContributeSaltoBootReceiver.SaltoBootReceiverSubcomponent.class)
public abstract class SaltoModule_ContributeSaltoBootReceiver {
    /**
     * A private constructor keeps the class from being instantiated; only its abstract binding
     * declarations are used.
     */
    private SaltoModule_ContributeSaltoBootReceiver() {
    }

    /**
     * Places the subcomponent factory in the map under the key SaltoBootReceiver.class; a second
     * binding with that key would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(SaltoBootReceiver.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaltoBootReceiverSubcomponent.Factory builder);

    @Subcomponent
    public interface SaltoBootReceiverSubcomponent extends AndroidInjector<SaltoBootReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SaltoBootReceiver> {
        }
    }
}
