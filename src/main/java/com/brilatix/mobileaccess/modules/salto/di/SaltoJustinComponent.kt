package com.brilatix.mobileaccess.modules.salto.di

import com.brilatix.mobileaccess.modules.salto.view.SaltoJustinFragment

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Salto Justin Screen Component.
 */
@Subcomponent(modules = [SaltoJustinModule::class])
interface SaltoJustinComponent {

    /**
     * Component Factory to bind a Fragment to the Component.
     */
    @Subcomponent.Factory
    interface Factory {
        /**
         * Binding the fragment here lets SaltoJustinRouter receive it through its injected
         * constructor.
         */
        fun create(@BindsInstance fragment: SaltoJustinFragment): SaltoJustinComponent
    }

    /**
     * Inject dependencies to Salto Justin Fragment.
     */
    fun inject(saltoJustinFragment: SaltoJustinFragment)
}
