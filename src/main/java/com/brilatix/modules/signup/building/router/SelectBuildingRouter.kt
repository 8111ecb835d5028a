/*
 * Gives the building-selection step its way back to the login email screen. The same fragment is
 * also passed to BaseSignUpRouter, which supplies the shared signup navigation.
 */
package com.brilatix.modules.signup.building.router

import android.os.Bundle

import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.base.router.BaseSignUpRouter
import com.brilatix.modules.signup.building.contract.SelectBuildingContract
import com.brilatix.modules.signup.building.view.SelectBuildingFragment

import javax.inject.Inject

class SelectBuildingRouter @Inject constructor(private val fragment: SelectBuildingFragment) :
    BaseSignUpRouter(fragment), SelectBuildingContract.Router {

    override fun goToLogin(email: String?) {
        val bundle = Bundle().apply {
            // A null email is still stored under the key, so the key exists in the bundle with a
            // null value.
            putString("signinEmail", email)
        }
        fragment.navigateToFragment(EmailFragment.newInstance(bundle))
    }
}
