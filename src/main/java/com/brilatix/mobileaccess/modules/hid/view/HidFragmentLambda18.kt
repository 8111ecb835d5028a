/*
 * classId 0 returns whatever the fragment's bottom-sheet CTA listener returns, and other values
 * wrap the presenter's showTips() result in new mutable Compose state.
 */
package com.brilatix.mobileaccess.modules.hid.view

import androidx.compose.runtime.mutableStateOf

// One class serves several lambdas; classId picks which body runs.
class HidFragmentLambda18(val fragment: HidFragment, private val classId: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0 -> {
                return fragment.bottomSheetAlertCtaButtonClickListener.invoke()
            }
            else -> {
                return mutableStateOf(fragment.presenter.showTips())
            }
        }
    }
}
