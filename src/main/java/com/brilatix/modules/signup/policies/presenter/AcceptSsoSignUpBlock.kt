/*
 * Holds the SSO sign-up details so that the presenter's SSO policy acceptance can run later as a
 * zero-argument suspend call.
 */
package com.brilatix.modules.signup.policies.presenter

import com.brilatix.entities.userinfo.UserUpdateEntity

class AcceptSsoSignUpBlock(
    private val presenter: PoliciesPresenter,
    private val email: String,
    private val ssoTransactionUuid: String,
    private val userUpdate: UserUpdateEntity,
) {
    suspend operator fun invoke() = presenter.getAcceptPoliciesSingleSsoSignUp(email, ssoTransactionUuid, userUpdate)
}
