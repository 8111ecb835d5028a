/*
 * Returns Unit or a new MutableState, chosen by classId. The state starts as an empty list, true,
 * or three empty strings. Each invocation builds a fresh holder, so two calls never share one.
 */
package com.brilatix.mobileaccess.views.compose

import androidx.compose.runtime.mutableStateOf
import com.brilatix.sso.gecko.presenter.SsoGeckoWebViewPresenter

// classId selects which of the shared lambda bodies runs.
class OnboardingScreenLambda3 public constructor(val classId: Int) :
    Function0<Any> {
    public override operator fun invoke(): Any {
        return when (classId) {
            0 -> Unit
            1 -> Unit
            2 -> mutableStateOf(emptyList<Any>())
            3 -> mutableStateOf(true)
            4 -> mutableStateOf(listOf("", "", ""))
            else -> {
                // Any classId outside 0 to 4 evaluates the presenter companion reference, discards
                // it and yields Unit.
                SsoGeckoWebViewPresenter.Companion
                Unit
            }
        }
    }
}
