package com.brilatix.mobileaccess.modules.hid.di

/**
 *  Provides the factory for Hid dependency injection components
 */
interface HidInjectionsProvider {
    /**
     * Returns the factory rather than a component, so each creation supplies its own fragment.
     */
    fun hidComponent(): HidComponent.Factory
}
