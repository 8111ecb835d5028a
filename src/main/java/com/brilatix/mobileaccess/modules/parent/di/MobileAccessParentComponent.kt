package com.brilatix.mobileaccess.modules.parent.di

import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Subcomponent for one MobileAccessParentFragment, created through the factory that the app component exposes.
 */
@Subcomponent(modules = [MobileAccessParentModule::class])
interface MobileAccessParentComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: MobileAccessParentFragment): MobileAccessParentComponent
    }

    fun inject(fragment: MobileAccessParentFragment)
}
