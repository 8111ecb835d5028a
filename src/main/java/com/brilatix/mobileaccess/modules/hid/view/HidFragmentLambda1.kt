package com.brilatix.mobileaccess.modules.hid.view

// One class serves several lambdas; classId picks which body runs.
class HidFragmentLambda1(val fragment: HidFragment, val classId: Int) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> {
                // Writing false to the banner state hides the banner. Every id other than 0
                // finishes the host activity.
                fragment.displayBanner.value = false
            }
            else -> {
                fragment.requireActivity().finish()
            }
        }
    }
}
