/*
 * Declares the building-selection signup step as view, presenter and router roles. The presenter
 * takes user actions: loading buildings for an email, asking for support, going next and going
 * back. It answers through the view with a building list, an empty-list signal or a support-mail
 * Intent. The router adds a move to login on top of the shared signup routes.
 */
package com.brilatix.modules.signup.building.contract

import android.content.Intent

import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.base.contract.BaseSignUpContract

interface SelectBuildingContract {
    interface View : BaseView {
        fun setBuildings(buildings: List<SignupBuildingEntity>)
        fun onBuildingsListEmpty()
        fun sendMailToSupport(intent: Intent)
    }

    interface Presenter : BaseSignUpContract.Presenter {
        fun handleInitBuildings(emailDetail: String)
        fun handleSupportClick()
        fun handleNextClick(signUpEntity: SignUpEntity, fromSso: Boolean, ssoTransactionUuid: String)
        fun handleNavigationBack()
    }

    interface Router : BaseSignUpContract.Router {
        fun goToLogin(email: String?)
    }
}
