package com.brilatix.mobileaccess.modules._switch.di

/**
 * Exposes the factory that creates a MobileAccessSwitchComponent for each screen.
 */
interface MobileAccessSwitchInjectionsProvider {
    fun mobileAccessSwitchComponent(): MobileAccessSwitchComponent.Factory
}
