/*
 * Handles the outcome of a service request. On success it refreshes the card status, logs, and
 * marks HID onboarding completed. On failure it shows the contact-support alert and logs the
 * error.
 */
package com.brilatix.mobileaccess.modules.hid.presenter

import com.brilatix.core.entities.track.TrackEventType

internal suspend fun HidPresenter.onServiceRequestSucceeded() {
    getCardStatus()
    sendLocalLogger(
        "service-request api /requests",
        TrackEventType.HID_LOG,
        properties = mapOf("true" to "true")
    )

    // Uses the same per-building key as the request-access path, so either path marks onboarding
    // as done.
    sharedPreferences.edit().putBoolean("${sharedPreferences.getString("Building", "")}_isHidOnboardingCompleted", true).apply()
}

internal suspend fun HidPresenter.onServiceRequestFailed(error: Throwable) {
    // view is nullable, so no alert appears when no view is attached.
    view?.showContactSupportAlert()

    sendLocalLogger(
        "service-request api /requests",
        TrackEventType.HID_LOG,
        exception = error,
        properties = mapOf("error" to error.message.toString())
    )
}
