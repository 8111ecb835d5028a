package com.brilatix.mobileaccess.modules.zalmelia.card.di

import com.brilatix.mobileaccess.modules.zalmelia.card.view.ZalmeLiaCardFragment

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Subcomponent for one ZalmeLiaCardFragment, created through the factory that the app component exposes.
 */
@Subcomponent(modules = [ZalmeLiaCardModule::class])
interface ZalmeLiaCardComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: ZalmeLiaCardFragment): ZalmeLiaCardComponent
    }

    fun inject(fragment: ZalmeLiaCardFragment)
}
