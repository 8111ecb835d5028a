/*
 * Carries out the congrats screen's navigation. It can finish the host activity, persist the
 * verifiedCode flag and open the main activity, or clear the fragment back stack and open the
 * email login fragment.
 */
package com.brilatix.modules.signup.congrats.router

import android.content.SharedPreferences
import android.os.Bundle
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.signup.congrats.contract.CongratsContract
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import javax.inject.Inject

class CongratsRouter @Inject constructor(
    private val fragment: CongratsFragment,
    private val sharedPreferences: SharedPreferences
) : CongratsContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun goToMainActivity()  {
        // commit() writes synchronously and returns false on failure. If the write fails,
        // navigation is skipped, so the main activity only opens once verifiedCode is saved as
        // true.
        if (sharedPreferences.edit().putBoolean("verifiedCode", true).commit()) {
            MainActivity.navigate(fragment.activity)
        }
    }

    override fun goToLogin(email: String?) {
        fragment.clearFragmentsBackStack()

        val bundle =
            Bundle().apply {
                // The login screen reads the email under the signinEmail key; a null email is
                // stored as null.
                putString("signinEmail", email)
            }

        fragment.navigateToFragment(
            EmailFragment.newInstance(
                bundle
            )
        )
    }
}
