/*
 * Dagger subcomponent for the settings screen: create binds the given fragment into the graph,
 * which the router depends on, and inject then fills the fragment's members.
 */
package com.brilatix.liftoff.modules.settings.di

import com.brilatix.liftoff.modules.settings.view.LiftoffSettingsFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [LiftoffSettingsModule::class])
interface LiftoffSettingsComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: LiftoffSettingsFragment): LiftoffSettingsComponent
    }

    fun inject(fragment: LiftoffSettingsFragment)
}
