package com.brilatix.mobileaccess.modules.dallanex.pin.di

/**
 * Exposes the factory that creates a DallanexPinComponent for each screen.
 */
interface DallanexPinInjectionsProvider {
    fun dallanexPinComponent(): DallanexPinComponent.Factory
}
