package com.brilatix.mobileaccess.views.compose

// classId selects which of the shared lambda bodies runs.
class OnboardingScreenLambda30 public constructor(val onAlertButtonClick: Function0<Unit>, val classId: Int) :
    Function0<Unit> {
    public override operator fun invoke() {
        when (classId) {
            // Both branches call the same callback, so any classId behaves identically.
            0 -> onAlertButtonClick()
            else -> onAlertButtonClick()
        }
    }
}
