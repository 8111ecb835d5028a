/*
 * Turns one internal IP error code into follow-up calls on the owning KeySyncManager and its
 * service helper. The branch depends only on the code given at construction. A code with no branch
 * of its own falls through to the owner's general error handling.
 */
package com.selbevia.origo.ip.helper.session

import com.selbevia.origo.ip.errors.OrigoInternalIPApiErrorCodes
import com.selbevia.origo.ip.helper.OrigoServiceHelper

/**
 * Runs the follow-up action that [KeySyncManager] takes for an internal IP error code.
 */
internal class ErrorActionSuspend(
    private val codes: OrigoInternalIPApiErrorCodes,
    private val owner: KeySyncManager,
) {
    /**
     * Both pass-related success paths request a location data sync and then update the retry
     * state. Only the updated-pass branch reports a pass status as well. A revoked pass changes
     * the pass status and does nothing else.
     */
    fun run() {
        when (codes) {
            OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_NO_ERROR -> {
                owner.serviceHelper.handleAction(OrigoServiceHelper.ActionType.LOCATION_DATA_SYNC)
                owner.updateRetryState()
            }

            OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_PASS_UPDATED -> {
                owner.serviceHelper.handleAction(OrigoServiceHelper.ActionType.LOCATION_DATA_SYNC)
                owner.updateRetryState()
                owner.serviceHelper.handlePassStatus(OrigoServiceHelper.PassStatus.UPDATED)
            }

            OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_PASS_REVOKED -> {
                owner.serviceHelper.handlePassStatus(OrigoServiceHelper.PassStatus.REVOKED)
            }

            OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_INVALID_DATE_TIME -> {
                owner.updateRetryState()
                owner.stopLocationService()
            }

            OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_SERVER_NOT_REACHED_TEMPORARILY -> {
                // This clears any retryRunnable still posted on the handler before the scheduler
                // is asked for a new retry, so that an earlier post does not run next to it.
                owner.handler.removeCallbacks(owner.retryRunnable)
                owner.scheduler.scheduleRetry()
            }

            else -> {
                // Every code not listed above ends up here, including any code that KeySyncManager
                // may add later.
                owner.handleError()
            }
        }
    }
}
