package com.brilatix.mobileaccess.modules.salto.di

/**
 * Provides Flows component that implement Mobile Access logic.
 */
interface SaltoJustinInjectionsProvider {

    /**
     * Provides Salto Justin Component Factory.
     */
    fun saltoJustinComponent(): SaltoJustinComponent.Factory
}
