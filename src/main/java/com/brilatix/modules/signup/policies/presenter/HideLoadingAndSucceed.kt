/*
 * Hides the loading indicator when a view is set, then always calls onSuccess.
 */
package com.brilatix.modules.signup.policies.presenter

internal fun PoliciesPresenter.hideLoadingAndSucceed(onSuccess: () -> Unit) {
    view?.hideLoading()
    onSuccess()
}
