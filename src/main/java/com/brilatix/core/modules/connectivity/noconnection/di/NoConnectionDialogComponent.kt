/*
 * Dagger subcomponent in FragmentScope that injects one NoConnectionDialogFragment. Its factory
 * binds that fragment as an instance, so bindings such as NoConnectionDialogRouter receive it
 * through their constructors.
 */
package com.brilatix.core.modules.connectivity.noconnection.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment

import dagger.BindsInstance
import dagger.Subcomponent

@FragmentScope
@Subcomponent
interface NoConnectionDialogComponent {

    fun inject(fragment: NoConnectionDialogFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: NoConnectionDialogFragment): NoConnectionDialogComponent
    }
}
