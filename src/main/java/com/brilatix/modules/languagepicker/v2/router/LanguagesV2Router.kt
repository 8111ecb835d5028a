/*
 * Carries out the language picker's navigation through the activity hosting the injected fragment:
 * it opens the main screen, or closes that activity when one is attached.
 */
package com.brilatix.modules.languagepicker.v2.router

import com.brilatix.modules.languagepicker.v2.contract.LanguagesV2Contract
import com.brilatix.modules.languagepicker.v2.view.LanguagesV2Fragment
import com.brilatix.modules.main.view.MainActivity
import javax.inject.Inject

class LanguagesV2Router @Inject constructor(
    private val fragment: LanguagesV2Fragment,
) : LanguagesV2Contract.Router {

    override fun navigateToMainScreen() {
        MainActivity.navigate(fragment.activity)
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
