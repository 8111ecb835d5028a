/*
 * Declares the contract for the policies step of sign-up as three nested interfaces, a View, a
 * Presenter and a Router. The Presenter and Router extend the shared sign-up base contracts, so
 * whatever implements them must also satisfy those base members.
 */
package com.brilatix.modules.signup.policies.contract

import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.modules.signup.base.contract.BaseSignUpContract

interface PoliciesContract {

    interface View : BaseView {
        fun collectUserInfoAndAcceptPolicies(signUpEntity: SignUpEntity)
        /**
         * Returns a pair: a list of string keys first, and a nullable string second.
         */
        fun getLocalizationKeys(isCadillacOrConcierge: Boolean): Pair<List<String>, String?>
        /**
         * Callers that omit isIvanhoeBuilding pass false; because the default sits on the
         * interface, implementations inherit it and may not restate it.
         */
        fun setLocalization(
            texts: Map<String, String>,
            isIvanhoeBuilding: Boolean = false
        )
        fun sendMailToSupport(intent: Intent)
        fun showError()
        fun sendBrazeIdentify(signUpEntity: SignUpEntity)
    }

    interface Presenter : BaseSignUpContract.Presenter {
        fun loadLocalization(keys: List<String>?, buildingUuid: String?)
        fun handleContactUsClick(userEmail: String?)
        fun handleUrlClick(url: String, title: String?)
        fun handleNavigationBack()
        fun handleNextClickInLogin(userUpdate: UserUpdateEntity, arguments: Bundle)
        fun handleNextClickInSignup(signUpEntity: SignUpEntity)
        fun handleNextClickInSso(signUpEntity: SignUpEntity)
        fun handleNextClickInUpdatedSignup(userUpdate: UserUpdateEntity, signUpEntity: SignUpEntity?)
        /**
         * signUpEntity is the only optional argument and defaults to null; as an interface default
         * it applies to every implementation.
         */
        fun goToNextScreen(
            email: String, fromSso: Boolean, ssoTransactionUuid: String,
            userUpdate: UserUpdateEntity, signUpEntity: SignUpEntity? = null
        )
    }

    interface Router : BaseSignUpContract.Router {
        fun openUrl(url: String, title: String?)
        fun openMain(sharedElements: Map<android.view.View, String>, bundle: Bundle)
        fun goToLogin(email: String?)
    }
}
