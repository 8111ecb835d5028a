/*
 * Finishes a V2 SSO sign-in: a present token saves the SSO flag and starts a building check, else
 * loading hides and UNKNOWN shows.
 */
package com.brilatix.modules.sso.presenter

import com.brilatix.entities.jwt.SsoAuthFailureType
import com.brilatix.entities.jwt.SsoAuthenticateV2Entity

internal fun completeSsoV2SignIn(
    presenter: SsoPresenter,
    authEntity: SsoAuthenticateV2Entity?,
    email: String,
    ssoTransactionUuid: String
) {
    // Unlike V1, the token is not handed to the token provider here
    authEntity?.token?.let {
        presenter.sharedPreferences.edit().putBoolean("is_user_authorized_via_sso", true).apply()
        presenter.launchCoroutine { presenter.checkBuildingsByDomain(this, email.substringAfter("@"), email, true, ssoTransactionUuid) }
    } ?: run {
        presenter.view?.hideLoading()
        presenter.view?.showError(SsoAuthFailureType.UNKNOWN)
    }
}
