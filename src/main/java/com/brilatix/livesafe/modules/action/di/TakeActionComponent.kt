/*
 * Dagger subcomponent for one TakeActionFragment. Its factory binds that fragment as an instance,
 * so objects this subcomponent builds can receive it, and inject fills the fragment's injected
 * members.
 */
package com.brilatix.livesafe.modules.action.di

import com.brilatix.livesafe.modules.action.view.TakeActionFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Written from DaggerAppComponent's TakeActionComponentFactory / TakeActionComponentImpl.
 */
@Subcomponent(modules = [TakeActionModule::class])
interface TakeActionComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: TakeActionFragment): TakeActionComponent
    }

    fun inject(fragment: TakeActionFragment)
}
