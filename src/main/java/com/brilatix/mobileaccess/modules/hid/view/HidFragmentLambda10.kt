package com.brilatix.mobileaccess.modules.hid.view

// One class serves several lambdas; classId picks which body runs.
class HidFragmentLambda10(val fragment: HidFragment, private val classId: Int) : Function0<Unit> {
    override fun invoke() {
        when(classId) {
            0 -> {
                fragment.requestPermissions()
            }
            1 -> {
                fragment.showInvitationCodeDialog()
            }
            else -> {
                // Every id other than 0 and 1 starts the flow, passing true.
                fragment.presenter.ascInitiatedFlow(true)
            }
        }
    }
}
