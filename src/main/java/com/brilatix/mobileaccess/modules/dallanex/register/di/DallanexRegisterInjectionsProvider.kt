package com.brilatix.mobileaccess.modules.dallanex.register.di

/**
 * Exposes the factory that creates a DallanexRegisterComponent for each screen.
 */
interface DallanexRegisterInjectionsProvider {
    fun dallanexRegisterComponent(): DallanexRegisterComponent.Factory
}
