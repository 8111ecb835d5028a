/*
 * Requests mobile access for the default building unless this is a retry. Then, on the main
 * thread, it refreshes the card status, logs success and marks HID onboarding as completed. Any
 * failure is written to Timber and the local logger rather than rethrown.
 */
package com.brilatix.mobileaccess.modules.hid.presenter

import com.brilatix.core.entities.track.TrackEventType
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal suspend fun HidPresenter.requestAccessCoroutine(scope: CoroutineScope, isRetry: Boolean) {
    try {
        if (!isRetry) {
            // Skipped on retry, so a retry only re-fetches the card status.
            mobileAccessRepository.requestMobileAccess(defaultBuildingUuidProvider.getDefaultBuildingUuid().toString())
        }
        scope.inMain {
            getCardStatus(isRetry)

            sendLocalLogger(
                "request access api /request-access",
                TrackEventType.HID_LOG,
                properties = mapOf("true" to "true")
            )
            // The flag is stored per building by prefixing the stored "Building" preference;
            // apply() writes it asynchronously.
            sharedPreferences.edit().putBoolean("${sharedPreferences.getString("Building", "")}_isHidOnboardingCompleted", true).apply()
        }
    } catch (throwable: Throwable) {
        Timber.e(throwable)
        sendLocalLogger(
            "request access api /request-access",
            TrackEventType.HID_LOG,
            exception = throwable,
            properties = mapOf("error" to throwable.message.toString())
        )
    }
}
