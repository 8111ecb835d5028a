/*
 * On a failed V2 SSO sign-in, logs the throwable first, then hides loading and shows its mapped
 * error type.
 */
package com.brilatix.modules.sso.presenter

import com.brilatix.entities.jwt.SsoAuthFailureType
import timber.log.Timber

internal fun reportSsoV2SignInFailure(presenter: SsoPresenter, e: Throwable) {
    Timber.e(e, "Unable to sign in with SSO V2")
    presenter.view?.hideLoading()
    presenter.view?.showError(SsoAuthFailureType.fromThrowable(e))
}
