/*
 * Declares the view, presenter and router roles for the first version of the create-password
 * signup step, each extending a shared base contract. The presenter sits between the other two. It
 * takes clicks and back navigation from the view, loads localized texts for the view to show, and
 * asks the router to open links, the email sign-in screen or the finish screen.
 */
package com.brilatix.modules.signup.password.v1.contract

import android.content.Intent

import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.signup.SignUpAuthUserEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.base.contract.BaseSignUpContract

interface CreatePasswordContract {

    interface View : BaseView {

        /**
         * The texts map holds localized strings by key. The flag defaults to false, so callers can
         * leave it out.
         */
        fun setLocalization(
                texts: Map<String, String>,
                isIvanhoeBuilding: Boolean = false
        )

        /**
         * The first element of the pair is a key list of the same type that loadLocalization
         * accepts.
         */
        fun getLocalizationKeys(isCadillacOrConcierge: Boolean): Pair<List<String>, String?>

        fun sendMailToSupport(intent: Intent)

        fun sendBrazeIdentify(user: SignUpAuthUserEntity?)

    }

    interface Presenter : BaseSignUpContract.Presenter {

        fun handleUrlClick(url: String, title: String?)

        fun handleSupportClick()

        fun handleNavigationBack()

        fun handleNextClick(signUpEntity: SignUpEntity)

        /**
         * Both arguments are nullable, so implementations must cope with missing keys or a missing
         * building id.
         */
        fun loadLocalization(keys: List<String>?, buildingUuid: String?)

        /**
         * signUpEntity defaults to null, so callers that have no entity can leave it out.
         */
        fun goToNextScreen(
                user: SignUpAuthUserEntity?,
                fromSso: Boolean,
                signUpEntity: SignUpEntity? = null
        )
    }

    interface Router : BaseSignUpContract.Router {

        fun openUrl(url: String, title: String?)

        fun goToLogin(email: String?)

        fun goToFinishSignUpScreen()

    }
}
