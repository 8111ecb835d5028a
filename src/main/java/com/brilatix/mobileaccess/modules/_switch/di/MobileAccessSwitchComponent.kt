package com.brilatix.mobileaccess.modules._switch.di

import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Subcomponent for one MobileAccessSwitchFragment, created through the factory that the app component exposes.
 */
@Subcomponent(modules = [MobileAccessSwitchModule::class])
interface MobileAccessSwitchComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: MobileAccessSwitchFragment): MobileAccessSwitchComponent
    }

    fun inject(fragment: MobileAccessSwitchFragment)
}
