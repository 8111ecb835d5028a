/*
 * Only hides the view's loading indicator, and a null view makes it do nothing.
 */
package com.brilatix.modules.signup.policies.presenter

import kotlinx.coroutines.CoroutineScope

class HideLoadingAfterBuildingsBlock(private val presenter: PoliciesPresenter) {
    suspend operator fun invoke(scope: CoroutineScope) {
        presenter.view?.hideLoading()
    }
}
