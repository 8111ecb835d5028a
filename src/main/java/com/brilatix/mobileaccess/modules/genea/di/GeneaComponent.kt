/*
 * Dagger subcomponent built from GeneaModule; its factory binds the given GeneaFragment as an
 * instance, and inject then fills that fragment's injected members.
 */
package com.brilatix.mobileaccess.modules.genea.di

import com.brilatix.mobileaccess.modules.genea.view.GeneaFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        GeneaModule::class
    ]
)
interface GeneaComponent {

    fun inject(fragment: GeneaFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: GeneaFragment): GeneaComponent
    }
}
