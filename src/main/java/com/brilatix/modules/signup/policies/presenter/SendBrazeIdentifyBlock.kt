/*
 * Hides loading, then passes the sign-up entity to the view's Braze identify call, but only when
 * both the entity and the view are non-null.
 */
package com.brilatix.modules.signup.policies.presenter

import com.brilatix.entities.signup.SignUpEntity

import kotlinx.coroutines.CoroutineScope

class SendBrazeIdentifyBlock(
    private val presenter: PoliciesPresenter,
    private val signUpEntity: SignUpEntity?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        presenter.view?.hideLoading()
        signUpEntity?.let { presenter.view?.sendBrazeIdentify(it) }
    }
}
