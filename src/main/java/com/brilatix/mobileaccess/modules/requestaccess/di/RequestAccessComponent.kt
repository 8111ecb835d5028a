package com.brilatix.mobileaccess.modules.requestaccess.di

import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Subcomponent for one RequestAccessFragment, created through the factory that the app component exposes.
 */
@Subcomponent(modules = [RequestAccessModule::class])
interface RequestAccessComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: RequestAccessFragment): RequestAccessComponent
    }

    fun inject(fragment: RequestAccessFragment)
}
