package com.brilatix.mobileaccess.modules.dallanex.card.di

import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Subcomponent for one DallanexCardFragment, created through the factory that the app component exposes.
 */
@Subcomponent(modules = [DallanexCardModule::class])
interface DallanexCardComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: DallanexCardFragment): DallanexCardComponent
    }

    fun inject(fragment: DallanexCardFragment)
}
