/*
 * Wraps the regular sign-up policy acceptance so it can be passed on as a suspend function
 * reference.
 */
package com.brilatix.modules.signup.policies.presenter

import com.brilatix.entities.userinfo.UserUpdateEntity

class AcceptRegularSignUpBlock(
    private val presenter: PoliciesPresenter,
    private val userUpdate: UserUpdateEntity,
) {
    suspend operator fun invoke() = presenter.getAcceptPoliciesSingleRegularSignUp(userUpdate)
}
