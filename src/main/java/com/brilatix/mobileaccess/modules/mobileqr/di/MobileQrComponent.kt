/*
 * Dagger subcomponent for the QR screen whose factory binds the fragment instance, builds from
 * MobileQrModule and injects the fragment's fields.
 */
package com.brilatix.mobileaccess.modules.mobileqr.di

import com.brilatix.mobileaccess.modules.mobileqr.view.MobileQrFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [MobileQrModule::class])
interface MobileQrComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: MobileQrFragment): MobileQrComponent
    }

    fun inject(fragment: MobileQrFragment)
}
