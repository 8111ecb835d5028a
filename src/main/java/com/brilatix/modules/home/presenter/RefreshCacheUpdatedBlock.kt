/*
 * Applies fresh home-screen data once a cache refresh emits it.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.modules.home.contract.HomeScreenContentData
import kotlinx.coroutines.Job

class RefreshCacheUpdatedBlock(
    private val scheduledWarningBanner: Job,
    private val presenter: HomePresenter,
    private val data: HomeScreenContentData
) {
    suspend operator fun invoke() {
        // Cancelling the scheduled banner job first stops it from showing its warning after the
        // fresh data arrives. Cancelling a finished job has no effect.
        scheduledWarningBanner.cancel()
        presenter.view?.hideCacheBanner()
        presenter.setHomeScreenData(data)
    }
}
