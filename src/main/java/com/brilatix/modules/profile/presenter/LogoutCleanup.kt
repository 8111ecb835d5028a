/*
 * Ends a logout by hiding the loading indicator, then opening authorization.
 */
package com.brilatix.modules.profile.presenter

fun ProfilePresenter.finishLogout() {
    view?.hideLoading()
    router.openAuthorization()
}
