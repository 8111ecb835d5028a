/*
 * Dagger subcomponent for the main screen, built per fragment so its bindings can use that
 * fragment instance.
 */
package com.brilatix.liftoff.modules.liftoffmain.di

import com.brilatix.liftoff.modules.liftoffmain.view.LiftoffMainFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [LiftoffMainModule::class])
interface LiftoffMainComponent {

    fun inject(fragment: LiftoffMainFragment)

    @Subcomponent.Factory
    interface Factory {
        // The fragment passed here becomes injectable, which LiftoffMainRouter needs.
        fun create(@BindsInstance fragment: LiftoffMainFragment): LiftoffMainComponent
    }

}
