/*
 * classId 0 finishes the host activity and returns Unit, and other values wrap the location banner
 * button text in new Compose state.
 */
package com.brilatix.mobileaccess.modules.hid.view

import androidx.compose.runtime.mutableStateOf

// One class serves several lambdas; classId picks which body runs.
class HidFragmentLambda17(val fragment: HidFragment, private val classId: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0 -> {
                fragment.requireActivity().finish()
                return Unit
            }
            else -> {
                // A null map or a missing key turns into the text "null".
                return mutableStateOf(fragment.localizedStrings?.get("location_banner_button_text").toString())
            }
        }
    }
}
