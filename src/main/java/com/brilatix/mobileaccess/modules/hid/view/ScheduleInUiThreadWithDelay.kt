/*
 * Suspends for the delay, then runs the action, logging any exception instead of rethrowing it.
 */
package com.brilatix.mobileaccess.modules.hid.view

import kotlinx.coroutines.delay
import timber.log.Timber

suspend fun scheduleInUiThreadWithDelay(timeDelay: Long, action: () -> Unit) {
    delay(timeDelay)
    runCatching(action)
        .onFailure { throwable ->
            Timber.e(throwable, "Unable to run on UI thread")
        }
}
