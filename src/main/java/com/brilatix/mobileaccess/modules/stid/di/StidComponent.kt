/*
 * Dagger subcomponent that builds the screen's dependencies from StidModule, binds the given
 * StidFragment as an instance, then injects it.
 */
package com.brilatix.mobileaccess.modules.stid.di

import com.brilatix.mobileaccess.modules.stid.view.StidFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [StidModule::class])
interface StidComponent{
    @Subcomponent.Factory
    interface Factory{
        fun create(@BindsInstance fragment: StidFragment) : StidComponent
    }

    fun inject(fragment: StidFragment)
}
