package com.brilatix.mobileaccess.modules.dallanex.pin.di

import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Subcomponent for one DallanexPinFragment, created through the factory that the app component exposes.
 */
@Subcomponent(modules = [DallanexPinModule::class])
interface DallanexPinComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: DallanexPinFragment): DallanexPinComponent
    }

    fun inject(fragment: DallanexPinFragment)
}
