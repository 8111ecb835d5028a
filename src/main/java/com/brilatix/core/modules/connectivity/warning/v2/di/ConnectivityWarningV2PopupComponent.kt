/*
 * A fragment-scoped Dagger subcomponent that injects the popup. Its factory binds the popup
 * instance itself, so the router can receive that same fragment.
 */
package com.brilatix.core.modules.connectivity.warning.v2.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.core.modules.connectivity.warning.v2.view.ConnectivityWarningV2Popup

import dagger.BindsInstance
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ConnectivityWarningV2PopupModule::class])
interface ConnectivityWarningV2PopupComponent {

    fun inject(fragment: ConnectivityWarningV2Popup)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: ConnectivityWarningV2Popup): ConnectivityWarningV2PopupComponent
    }
}
