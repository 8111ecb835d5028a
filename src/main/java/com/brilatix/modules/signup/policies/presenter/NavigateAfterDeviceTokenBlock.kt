/*
 * Chooses what follows the device token upload. The SCIM flow loads buildings for the sign-up
 * entity, and every other flow goes to the congrats screen.
 */
package com.brilatix.modules.signup.policies.presenter

import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.v2.flow.SignUpFlow

import kotlinx.coroutines.CoroutineScope

class NavigateAfterDeviceTokenBlock(
    private val presenter: PoliciesPresenter,
    private val signUpEntity: SignUpEntity?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        presenter.view?.hideLoading()
        if (presenter.currentFlow == SignUpFlow.SCIM) {
            // With a null entity, the SCIM flow stops here with neither buildings loaded nor
            // navigation.
            signUpEntity?.let { presenter.loadBuildings(it) }
        } else {
            presenter.router.navigateToCongratsScreen()
        }
    }
}
