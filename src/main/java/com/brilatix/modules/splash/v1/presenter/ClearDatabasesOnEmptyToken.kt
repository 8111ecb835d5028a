/*
 * Clears the auth repository's databases, then opens authorization with false whether clearing
 * succeeded or threw.
 */
package com.brilatix.modules.splash.v1.presenter

import timber.log.Timber

suspend fun SplashV1Presenter.clearDatabasesOnEmptyToken() {
    try {
        authRepository.clearDatabases()
        Timber.d("Databases cleared")
        router.openAuthorization(false)
    } catch (e: Throwable) {
        Timber.e(e, "Unable to clear databases")
        router.openAuthorization(false)
    }
}
