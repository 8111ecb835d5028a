package com.brilatix.mobileaccess.modules.parent.di

/**
 * Exposes the factory that creates a MobileAccessParentComponent for each screen.
 */
interface MobileAccessParentInjectionsProvider {
    fun mobileAccessParentComponent(): MobileAccessParentComponent.Factory
}
