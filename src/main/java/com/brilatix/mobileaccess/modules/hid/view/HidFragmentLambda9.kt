/*
 * Handles one-argument callbacks by classId. 0 treats the argument as an invitation code string,
 * and other values treat it as a CircleKeyComponentCellState for the presenter's CTA handler.
 */
package com.brilatix.mobileaccess.modules.hid.view

import com.brilatix.listui.ui.CircleKeyComponentCellState

// One class serves several lambdas; classId picks which body runs.
class HidFragmentLambda9(val fragment: HidFragment, private val classId: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (classId) {
            0 -> {
                // The unchecked cast throws if anything other than a String arrives.
                val invitationCode = p1 as String
                fragment.presenter.submitInvitationCode(invitationCode)
                // The code is submitted first, then the dialog gives way to the loading card
                // screen.
                fragment.hideInvitationCodeDialog()
                fragment.displayLoadingCardScreen()
            }
            else -> {
                val state = p1 as CircleKeyComponentCellState
                fragment.presenter.handleCtaClick(state)
            }
        }
    }
}
