/*
 * Dagger subcomponent for the LiveSafe parent fragment: its factory binds the fragment instance
 * and inject fills that fragment's fields from LivesafeParentModule.
 */
package com.brilatix.livesafe.modules.parent.di

import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Written from DaggerAppComponent's LivesafeParentComponentFactory / LivesafeParentComponentImpl.
 */
@Subcomponent(modules = [LivesafeParentModule::class])
interface LivesafeParentComponent {
    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call builds a new subcomponent.
         */
        fun create(@BindsInstance fragment: LivesafeParentFragment): LivesafeParentComponent
    }

    fun inject(fragment: LivesafeParentFragment)
}
