/*
 * Declares the presenter and router shared by the sign-up steps. A step's presenter reports the
 * stored flow and the screen it represents, and moves on through openNextScreen. The router holds
 * one entry point per step, passing along the SignUpEntity, SSO flags and the SSO transaction id
 * that later steps need.
 */
package com.brilatix.modules.signup.base.contract

import android.os.Bundle
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.v2.flow.SignUpFlow
import com.brilatix.entities.signup.v2.flow.SignUpScreen
import com.brilatix.entities.userinfo.UserInfoEntity

/**
 * Shared by every sign-up step: the presenter knows the stored flow and its own screen, and the
 * router opens any step of a flow.
 */
interface BaseSignUpContract {

    /**
     * Implemented by each step's presenter; getCurrentScreen identifies which SignUpScreen this
     * presenter stands for within currentFlow.
     */
    interface Presenter : BasePresenter {
        /**
         * Null when no flow is stored.
         */
        val currentFlow: SignUpFlow?
        fun getCurrentScreen(): SignUpScreen
        /**
         * Both arguments are nullable, so a step may advance without an entity or extras.
         */
        fun openNextScreen(signUpEntity: SignUpEntity?, extras: Bundle?)
        fun shouldUseUpdatedFlow(): Boolean
    }

    /**
     * The navigation targets differ in what they require. For example, goToCreatePassword needs a
     * non-null SignUpEntity, while goToVerifyAccountScreen accepts null.
     */
    interface Router : BaseRouter {
        fun goToCreateAccount(signUpEntity: SignUpEntity, fromSso: Boolean, ssoTransactionUuid: String)
        fun goToCreatePassword(signUpEntity: SignUpEntity, fromSso: Boolean)
        /**
         * Buildings and userInfo are nullable here, whereas navigateToSelectBuilding requires a
         * non-null building list.
         */
        fun goToFirstSignUpScreen(
            accountEmail: String,
            buildings: List<SignupBuildingEntity>?,
            isGuest: Boolean,
            userInfo: UserInfoEntity?,
            isSsoSignUp: Boolean,
            ssoTransactionUuid: String,
            signUpEntity: SignUpEntity?,
        )
        fun goToPoliciesScreen(signUpEntity: SignUpEntity, fromSso: Boolean, ssoTransactionUuid: String)
        /**
         * The code is nullable, so this screen can be opened without one.
         */
        fun goToSignupPassword(signUpEntity: SignUpEntity, code: Int?)
        fun goToSsoSignIn(email: String)
        fun goToVerifyAccountScreen(fromSso: Boolean, signUpEntity: SignUpEntity?)
        fun navigateToCongratsScreen()
        fun navigateToEnterCode(fromSso: Boolean, signUpEntity: SignUpEntity?)
        /**
         * userInfoEntity defaults to null but is followed by signUpEntity without a default. A
         * caller that omits it must therefore pass signUpEntity by name, for example signUpEntity
         * = entity.
         */
        fun navigateToSelectBuilding(
            accountEmail: String,
            buildings: List<SignupBuildingEntity>,
            isGuest: Boolean,
            isSsoSignUp: Boolean,
            ssoTransactionUuid: String,
            userInfoEntity: UserInfoEntity? = null,
            signUpEntity: SignUpEntity?,
        )
    }
}
