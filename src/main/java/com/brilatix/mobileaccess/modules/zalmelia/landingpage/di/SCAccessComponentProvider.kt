package com.brilatix.mobileaccess.modules.zalmelia.landingpage.di

import com.brilatix.mobileaccess.modules.zalmelia.landingpage.view.ZalmeLiaLandFragment

/**
 * Returns the SCMobileAccessComponent built for the given fragment instance.
 */
interface SCAccessComponentProvider {
    fun provideSCMobileAccessComponent(fragment: ZalmeLiaLandFragment): SCMobileAccessComponent
}
