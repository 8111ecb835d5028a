package com.brilatix.mobileaccess.modules._switch

/**
 * Implemented by the screen that hosts the onboarding switch, so the switch can hand the activate
 * card click up to it.
 */
interface MobileAccessSwitchCommunicator {
    fun onActivateCardClick()
}
