package com.brilatix.mobileaccess.modules.salto.di

import com.brilatix.mobileaccess.modules.salto.view.SaltoJustinFragment

/**
 * Provides Flows component that implement Mobile Access logic.
 */
interface SaltoJustinComponentProvider {

    /**
     * Provides Salto Justin Component.
     */
    fun provideSaltoJustinComponent(saltoJustinFragment: SaltoJustinFragment) :SaltoJustinComponent
}
