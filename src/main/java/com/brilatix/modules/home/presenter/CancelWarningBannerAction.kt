/*
 * Shows the cache warning banner right away, in place of the scheduled job that would show it
 * later.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.modules.home.contract.UpdateCachedDataStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CancelWarningBannerAction(
    private val presenter: HomePresenter,
    private val scheduledWarningBanner: Job
) {
    suspend operator fun CoroutineScope.invoke() {
        // Cancelling first keeps the scheduled job from also showing the banner later.
        scheduledWarningBanner.cancel()
        presenter.view?.showCacheBanner(UpdateCachedDataStatus.WARNING)
    }
}
