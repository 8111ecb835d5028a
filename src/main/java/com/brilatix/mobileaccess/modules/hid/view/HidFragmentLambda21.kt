package com.brilatix.mobileaccess.modules.hid.view

// One class serves several lambdas; classId picks which body runs.
class HidFragmentLambda21(val fragment: HidFragment, private val classId: Int) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> {
                fragment.presenter.handleContactSupportClick()
            }
            else -> {
                // Any id other than 0 closes the host activity instead.
                fragment.requireActivity().finish()
            }
        }
    }
}
