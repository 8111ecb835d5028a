package com.brilatix.mobileaccess.modules._switch

/**
 * A paged screen that can step back one page instead of leaving.
 */
interface SwitchableFragment {
    fun switchBack()

    fun canSwitchBack(): Boolean
}
