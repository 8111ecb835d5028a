package com.brilatix.mobileaccess.modules.dallanex.register.di

import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Subcomponent for one DallanexRegisterFragment, created through the factory that the app component exposes.
 */
@Subcomponent(modules = [DallanexRegisterModule::class])
interface DallanexRegisterComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: DallanexRegisterFragment): DallanexRegisterComponent
    }

    fun inject(fragment: DallanexRegisterFragment)
}
