/*
 * Dagger subcomponent for the emergency options fragment: the factory binds the fragment instance,
 * then inject fills its fields from EmergencyOptionsModule's bindings.
 */
package com.brilatix.livesafe.modules.emergencyoptions.di

import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Written from DaggerAppComponent's EmergencyOptionsComponentFactory / EmergencyOptionsComponentImpl.
 */
@Subcomponent(modules = [EmergencyOptionsModule::class])
interface EmergencyOptionsComponent {
    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call builds a new subcomponent.
         */
        fun create(@BindsInstance fragment: EmergencyOptionsFragment): EmergencyOptionsComponent
    }

    fun inject(fragment: EmergencyOptionsFragment)
}
