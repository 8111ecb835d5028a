/*
 * Logs each refreshed home-screen content value and runs RefreshCacheUpdatedBlock for it through
 * presenter.inMain.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.modules.home.contract.HomeScreenContentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class RefreshCacheCollector(
    private val presenter: HomePresenter,
    private val scope: CoroutineScope,
    private val scheduledWarningBanner: Job
) : FlowCollector<HomeScreenContentData> {
    override suspend fun emit(value: HomeScreenContentData) {
        Timber.d("Cache updated")
        // A new block is built for each emission, and every block holds the same banner job.
        presenter.inMain(scope) { RefreshCacheUpdatedBlock(scheduledWarningBanner, presenter, value)() }
    }
}
