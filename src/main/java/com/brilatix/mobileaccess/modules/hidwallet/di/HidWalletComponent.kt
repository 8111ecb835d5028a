/*
 * Dagger subcomponent for the HID wallet screen: its Factory binds the given HidWalletFragment
 * into the graph, and inject fills in the fragment's fields.
 */
package com.brilatix.mobileaccess.modules.hidwallet.di

import com.brilatix.mobileaccess.modules.hidwallet.view.HidWalletFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [HidWalletModule::class]
)
interface HidWalletComponent {

    fun inject(fragment: HidWalletFragment)

    @Subcomponent.Factory
    interface Factory {

        fun create(@BindsInstance fragment: HidWalletFragment): HidWalletComponent

    }
}
