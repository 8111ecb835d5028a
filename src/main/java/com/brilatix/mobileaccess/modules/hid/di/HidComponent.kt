/*
 * Dagger subcomponent that receives a HidFragment through its factory and injects that fragment
 * using HidModule's bindings.
 */
package com.brilatix.mobileaccess.modules.hid.di

import com.brilatix.mobileaccess.modules.hid.view.HidFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 *  Hid module dependency injection component
 */
@Subcomponent(
    modules = [HidModule::class]
)
interface HidComponent {
    fun inject(fragment: HidFragment)

    @Subcomponent.Factory
    interface Factory {
        // @BindsInstance adds the passed fragment to the graph, so anything built in this
        // subcomponent can inject HidFragment.
        fun create(@BindsInstance fragment: HidFragment): HidComponent
    }
}
