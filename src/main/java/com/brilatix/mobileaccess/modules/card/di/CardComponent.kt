package com.brilatix.mobileaccess.modules.card.di

import com.brilatix.mobileaccess.modules.card.view.CardFragment

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Subcomponent for one CardFragment, created through the factory that the app component exposes.
 */
@Subcomponent(modules = [CardModule::class])
interface CardComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: CardFragment): CardComponent
    }

    fun inject(fragment: CardFragment)
}
