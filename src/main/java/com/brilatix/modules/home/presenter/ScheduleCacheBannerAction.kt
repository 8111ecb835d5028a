/*
 * Shows the cache warning banner through presenter.inMain after a fixed 15-second wait.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.modules.home.contract.UpdateCachedDataStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ScheduleCacheBannerAction (
    private val presenter: HomePresenter
) {
    suspend operator fun CoroutineScope.invoke() {
        // Cancelling the coroutine during this delay throws here, so the banner is never shown.
        delay(15000L)

        presenter.inMain(this) {
            presenter.view?.showCacheBanner(UpdateCachedDataStatus.WARNING)
        }
    }
}
