package com.brilatix.mobileaccess.modules.zalmelia.landingpage.di

import com.brilatix.mobileaccess.modules.zalmelia.landingpage.view.ZalmeLiaLandFragment

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Subcomponent for one ZalmeLiaLandFragment, created through the factory that the app component exposes.
 */
@Subcomponent(modules = [SCMobileAccessModule::class])
interface SCMobileAccessComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: ZalmeLiaLandFragment): SCMobileAccessComponent
    }

    fun inject(fragment: ZalmeLiaLandFragment)
}
