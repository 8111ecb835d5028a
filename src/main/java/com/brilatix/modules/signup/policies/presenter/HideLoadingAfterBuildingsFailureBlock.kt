/*
 * Has the same body as the success counterpart: it hides loading, and does nothing while the view
 * is null.
 */
package com.brilatix.modules.signup.policies.presenter

import kotlinx.coroutines.CoroutineScope

class HideLoadingAfterBuildingsFailureBlock(private val presenter: PoliciesPresenter) {
    suspend operator fun invoke(scope: CoroutineScope) {
        presenter.view?.hideLoading()
    }
}
