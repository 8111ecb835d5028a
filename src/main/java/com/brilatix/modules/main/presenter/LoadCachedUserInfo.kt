/*
 * Reads cached user info and shows it through presenter.inMain; failures are only logged.
 */
package com.brilatix.modules.main.presenter

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal suspend fun CoroutineScope.loadCachedUserInfo(presenter: MainPresenter) {
    try {
        val userInfo = presenter.userInfoRepository.loadCachedUserInfo()
        presenter.inMain(this) {
            // Null cached info leaves the view unchanged.
            userInfo?.let { presenter.view?.setUserInfo(it) }
        }
    } catch (t: Throwable) {
        Timber.e(t, "Unable to load cached user info")
    }
}
