/*
 * Routes language-picker navigation through the host activity of the injected fragment.
 */
package com.brilatix.modules.languagepicker.v1.router

import com.brilatix.modules.languagepicker.v1.contract.LanguagesV1Contract
import com.brilatix.modules.languagepicker.v1.view.LanguagesV1Fragment
import com.brilatix.modules.main.view.MainActivity
import javax.inject.Inject

class LanguagesV1Router @Inject constructor(
    private val fragment: LanguagesV1Fragment
) : LanguagesV1Contract.Router {

    override fun finish() {
        // When the fragment is detached, activity is null and nothing is finished.
        fragment.activity?.finish()
    }

    override fun navigateToMainScreen() {
        MainActivity.navigate(fragment.activity)
    }
}
