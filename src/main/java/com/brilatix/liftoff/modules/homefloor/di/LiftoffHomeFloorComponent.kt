/*
 * Dagger subcomponent for the home floor, built per fragment and using the module's bindings.
 */
package com.brilatix.liftoff.modules.homefloor.di

import com.brilatix.liftoff.modules.homefloor.view.LiftoffHomeFloorFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        LiftoffHomeFloorModule::class
    ]
)
interface LiftoffHomeFloorComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: LiftoffHomeFloorFragment): LiftoffHomeFloorComponent
    }

    fun inject(fragment: LiftoffHomeFloorFragment)
}
