/*
 * Dagger subcomponent scoped to one dialog fragment: its factory takes the fragment as a bound
 * instance so the router can receive it, and inject fills the fragment's @Inject fields.
 */
package com.brilatix.core.modules.connectivity.warning.v1.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.core.modules.connectivity.warning.v1.view.ConnectivityWarningDialogFragment
import dagger.BindsInstance
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ConnectivityWarningDialogModule::class])
interface ConnectivityWarningDialogFragmentComponent {

    fun inject(fragment: ConnectivityWarningDialogFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: ConnectivityWarningDialogFragment): ConnectivityWarningDialogFragmentComponent
    }
}
