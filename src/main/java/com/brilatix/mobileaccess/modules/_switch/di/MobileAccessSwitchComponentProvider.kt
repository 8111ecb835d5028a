package com.brilatix.mobileaccess.modules._switch.di

import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment

/**
 * Returns the MobileAccessSwitchComponent built for the given fragment instance.
 */
interface MobileAccessSwitchComponentProvider {
    fun provideMobileAccessSwitchComponent(fragment: MobileAccessSwitchFragment): MobileAccessSwitchComponent
}
