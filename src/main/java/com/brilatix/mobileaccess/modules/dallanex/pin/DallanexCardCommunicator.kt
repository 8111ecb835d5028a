package com.brilatix.mobileaccess.modules.dallanex.pin

/**
 * Implemented by the screen that hosts the Dallanex pin screen, so the pin screen can ask it to
 * show the card screen.
 */
interface DallanexCardCommunicator {
    fun showCardFragment()
}
