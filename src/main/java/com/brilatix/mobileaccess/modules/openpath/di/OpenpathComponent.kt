/*
 * Defines a Dagger subcomponent built from a fragment instance, which injects that fragment using
 * the bindings in OpenpathModule.
 */
package com.brilatix.mobileaccess.modules.openpath.di

import com.brilatix.mobileaccess.modules.openpath.view.OpenpathFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [OpenpathModule::class])
interface OpenpathComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * BindsInstance puts this fragment into the graph, so bindings in the subcomponent can
         * depend on it.
         */
        fun create(@BindsInstance openpathFragment: OpenpathFragment): OpenpathComponent
    }

    fun inject(openpathFragment: OpenpathFragment)
}
