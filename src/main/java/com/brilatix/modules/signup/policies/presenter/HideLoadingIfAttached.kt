/*
 * Hides the loading indicator only when the presenter's view is non-null.
 */
package com.brilatix.modules.signup.policies.presenter

internal fun PoliciesPresenter.hideLoadingIfAttached() {
    view?.hideLoading()
}
