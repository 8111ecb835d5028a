/*
 * Dagger subcomponent for the warning screen; create binds the fragment the router needs, and
 * inject then fills the fragment's members.
 */
package com.brilatix.liftoff.modules.warning.di

import com.brilatix.liftoff.modules.warning.view.WarningFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [WarningModule::class])
interface WarningComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: WarningFragment): WarningComponent
    }

    fun inject(fragment: WarningFragment)
}
