/*
 * Ends the loading state after a failed sign-up. An SSO authentication exception shows an error,
 * and any other throwable still navigates to the congrats screen.
 */
package com.brilatix.modules.signup.policies.presenter

import com.brilatix.app.data.sso.repositories.BaseSsoRepositoryImpl

import kotlinx.coroutines.CoroutineScope

class HandleSignUpFailureBlock(
    private val presenter: PoliciesPresenter,
    private val throwable: Throwable,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        presenter.view?.hideLoading()
        if (throwable is BaseSsoRepositoryImpl.SsoAuthenticationException) {
            presenter.view?.showError()
        } else {
            presenter.router.navigateToCongratsScreen()
        }
    }
}
