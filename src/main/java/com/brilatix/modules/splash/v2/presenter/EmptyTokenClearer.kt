/*
 * Clears the auth repository's databases and then opens authorization with false. If clearing
 * throws, the error is logged and authorization is opened anyway, so the user moves on in both
 * cases.
 */
package com.brilatix.modules.splash.v2.presenter

import timber.log.Timber

internal class EmptyTokenClearer(
    private val presenter: SplashV2Presenter
) {
    suspend operator fun invoke() = try {
        presenter.authRepository.clearDatabases()
        Timber.d("Databases cleared")
        presenter.router.openAuthorization(false)
    } catch (e: Throwable) {
        Timber.e(e, "Unable to clear databases")
        presenter.router.openAuthorization(false)
    }
}
