/*
 * Dagger subcomponent for the registration screen: its factory takes the fragment as a bound
 * instance, and inject fills the fragment's dependencies from the module's bindings.
 */
package com.brilatix.liftoff.modules.registration.di

import com.brilatix.liftoff.modules.registration.view.LiftoffRegistrationFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [LiftoffRegistrationModule::class])
interface LiftoffRegistrationComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: LiftoffRegistrationFragment): LiftoffRegistrationComponent
    }

    fun inject(liftoffRegistrationFragment: LiftoffRegistrationFragment)
}
