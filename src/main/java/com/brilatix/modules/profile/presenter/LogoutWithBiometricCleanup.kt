/*
 * Ends a logout like finishLogout, also calling disableBiometric before opening authorization.
 */
package com.brilatix.modules.profile.presenter

fun ProfilePresenter.finishLogoutWithBiometric() {
    view?.hideLoading()
    disableBiometric()
    router.openAuthorization()
}
