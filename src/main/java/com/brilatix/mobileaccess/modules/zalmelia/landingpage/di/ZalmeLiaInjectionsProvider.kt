package com.brilatix.mobileaccess.modules.zalmelia.landingpage.di

/**
 * Exposes the factory that creates a SCMobileAccessComponent for each screen.
 */
interface ZalmeLiaInjectionsProvider {
    fun requestSCComponent(): SCMobileAccessComponent.Factory
}
