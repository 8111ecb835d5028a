/*
 * Waits runDelay milliseconds, then asks the presenter's health check repository for its status. A
 * failure in either step is logged, not thrown.
 */
package com.brilatix.modules.home.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber
import kotlin.time.Duration.Companion.milliseconds

class RunHealthCheckAction(
    private val runDelay: Long,
    private val presenter: HomePresenter
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            delay(runDelay.milliseconds)
        } catch (e: Throwable){
            Timber.e(e, "Unable to send healtcheck request")
            // If the wait fails, including on coroutine cancellation, the request is skipped.
            return
        }

        try {
            // The returned status is not used.
            presenter.healthCheckRepository.getHealthCheckStatus()
        } catch (e: Throwable){
            Timber.e(e, "Unable to send healtcheck request")
        }
    }
}
