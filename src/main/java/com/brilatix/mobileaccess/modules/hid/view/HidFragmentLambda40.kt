/*
 * classId 0 hands back handling to the presenter and returns Unit, and other values wrap the
 * unlock-door localized text in new Compose state.
 */
package com.brilatix.mobileaccess.modules.hid.view

import androidx.compose.runtime.mutableStateOf

// One class serves several lambdas; classId picks which body runs.
class HidFragmentLambda40(val fragment: HidFragment, private val classId: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0 -> {
                fragment.presenter.handleBackClick()
                return Unit
            }
            else -> {
                // A null map or a missing key turns into the text "null".
                return mutableStateOf(fragment.localizedStrings?.get("salto_justin_unlock_door").toString())
            }
        }
    }
}
