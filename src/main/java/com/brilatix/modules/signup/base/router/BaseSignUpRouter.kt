/*
 * Moves the user between sign-up screens by building each destination fragment and passing it to
 * the host BaseSignUpFragment's navigateToFragment. Every navigation call here uses addToBackStack
 * = true, so going back returns to the step before it. The first screen is chosen by
 * BaseSignUpFragment.getFirstSignUpFragment. The policies screen receives a Bundle built here,
 * while each other destination gets its values through its own newInstance. The only state is the
 * host fragment: it gives access to the activity and runs every fragment change.
 */
package com.brilatix.modules.signup.base.router

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf

import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.base.contract.BaseSignUpContract
import com.brilatix.modules.signup.base.view.BaseSignUpFragment
import com.brilatix.modules.signup.building.view.SelectBuildingFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import com.brilatix.modules.signup.password.v1.view.CreatePasswordFragment
import com.brilatix.modules.signup.password.v2.view.SignupPasswordFragment
import com.brilatix.modules.signup.policies.view.PoliciesFragment
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment
import com.brilatix.modules.sso.view.SsoSignInFragment

@StabilityInferred(parameters = 0)
abstract class BaseSignUpRouter(
    private val fragment: BaseSignUpFragment<*, *, *>,
) : BaseSignUpContract.Router {

    override fun finish() {
        // activity is null when the fragment is not attached, and then nothing is finished.
        fragment.activity?.finish()
    }

    override fun goToCreateAccount(signUpEntity: SignUpEntity, fromSso: Boolean, ssoTransactionUuid: String) {
        fragment.navigateToFragment(
            fragment = CreateAccountFragment.newInstance(signUpEntity, fromSso, ssoTransactionUuid),
            addToBackStack = true
        )
    }

    override fun goToCreatePassword(signUpEntity: SignUpEntity, fromSso: Boolean) {
        fragment.navigateToFragment(
            fragment = CreatePasswordFragment.newInstance(signUpEntity, fromSso),
            addToBackStack = true
        )
    }

    override fun goToFirstSignUpScreen(
        email: String,
        buildings: List<SignupBuildingEntity>?,
        guest: Boolean,
        userInfoEntity: UserInfoEntity?,
        fromSso: Boolean,
        ssoTransactionUuid: String,
        signUpEntity: SignUpEntity?,
    ) {
        // signUpFlow is not passed, so it defaults to null and the flow-based branches never
        // match. The choice then rests on buildings alone: exactly one building opens
        // CreateAccountFragment, and null, empty or several buildings open SelectBuildingFragment.
        BaseSignUpFragment
            .getFirstSignUpFragment(
                email, buildings, guest, userInfoEntity, fromSso, ssoTransactionUuid, signUpEntity = signUpEntity
            )
            .also {
                fragment.navigateToFragment(
                    fragment = it,
                    addToBackStack = true,
                )
            }
    }

    override fun goToPoliciesScreen(signUpEntity: SignUpEntity, fromSso: Boolean, ssoTransactionUuid: String) {
        // Unlike the other destinations, PoliciesFragment gets its arguments as a Bundle keyed by
        // BaseSignUpFragment's constants. Every call from this router sets ARGUMENT_IS_LOGIN_FLOW
        // to false.
        bundleOf(
            BaseSignUpFragment.ARGUMENT_SIGN_UP_ENTITY to signUpEntity,
            BaseSignUpFragment.ARGUMENT_FROM_SSO to fromSso,
            BaseSignUpFragment.ARGUMENT_SSO_TRANSACTION_UUID to ssoTransactionUuid,
            BaseSignUpFragment.ARGUMENT_IS_LOGIN_FLOW to false,
        ).let {
            // The Bundle is handed through let, so the fragment is created only after all four
            // keys are set.
            fragment.navigateToFragment(
                fragment = PoliciesFragment.newInstance(it),
                addToBackStack = true,
            )
        }
    }

    override fun goToSignupPassword(signUpEntity: SignUpEntity, code: Int?) {
        // code is nullable and is passed on unchanged.
        fragment.navigateToFragment(
            fragment = SignupPasswordFragment.newInstance(signUpEntity, code),
            addToBackStack = true
        )
    }

    override fun goToSsoSignIn(email: String) {
        // The literal true is the same one getFirstSignUpFragment passes for the CHOOSE_PROVIDER
        // screen.
        fragment.navigateToFragment(
            fragment = SsoSignInFragment.newInstance(email, true),
            addToBackStack = true
        )
    }

    override fun goToVerifyAccountScreen(fromSso: Boolean, signUpEntity: SignUpEntity?) {
        fragment.navigateToFragment(
            fragment = VerifyAccountFragment.newInstance(fromSso, signUpEntity),
            addToBackStack = true
        )
    }

    override fun navigateToCongratsScreen() {
        // The argument is always false from this router.
        fragment.navigateToFragment(
            fragment = CongratsFragment.newInstance(false),
            addToBackStack = true
        )
    }

    override fun navigateToEnterCode(fromSso: Boolean, signUpEntity: SignUpEntity?) {
        fragment.navigateToFragment(
            fragment = EnterCodeFragment.newInstance(fromSso, signUpEntity),
            addToBackStack = true
        )
    }

    override fun navigateToSelectBuilding(
        email: String,
        buildingsList: List<SignupBuildingEntity>,
        guest: Boolean,
        fromSso: Boolean,
        ssoTransactionUuid: String,
        userInfoEntity: UserInfoEntity?,
        signUpEntity: SignUpEntity?,
    ) {
        // buildingsList.toList() makes a new list, so later changes to the caller's list, if it is
        // mutable, do not reach the new fragment.
        fragment.navigateToFragment(
            fragment = SelectBuildingFragment.newInstance(
                email,
                buildingsList.toList(),
                guest,
                fromSso,
                ssoTransactionUuid,
                userInfoEntity,
                signUpEntity,
            ),
            addToBackStack = true
        )
    }

}
