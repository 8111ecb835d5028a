package com.brilatix.mobileaccess.views.compose

import androidx.compose.runtime.mutableStateOf

// classId selects which of the shared lambda bodies runs.
class OnboardingScreenLambda10(val classId: Int) :
    Function0<Any> {
    public override operator fun invoke(): Any {
        // Id 0 yields Unit; any other id, including negatives, yields a new state holder that
        // starts at true on every call.
        return when (classId) {
            0 -> Unit
            else -> mutableStateOf(true)
        }
    }
}
