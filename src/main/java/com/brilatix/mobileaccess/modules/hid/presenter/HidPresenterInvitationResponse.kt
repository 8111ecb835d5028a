/*
 * Handles the mobile access invitation list. When invitations exist, it submits the code of the
 * latest-expiring one, stores its id on the setup entity and logs the code. Otherwise it requests
 * access, or a service request, if onboarding is complete and no card is saved, and shows
 * onboarding if not.
 */
package com.brilatix.mobileaccess.modules.hid.presenter

import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.mobileaccess.entities.mobileaccess.MACInvitationResponseEntity

fun HidPresenter.handleInvitationResponse(macInvitationResponse: MACInvitationResponseEntity, isRetry: Boolean) {
    if (!macInvitationResponse.data.isNullOrEmpty()) {
        // The invitation with the latest expiration date is used
        val invitationCode = macInvitationResponse.data?.sortedByDescending {
            it.expiration?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        }?.first()?.invitationCode
        // The sort is stable and repeats the one above, so the id and the code come from the same
        // invitation; entries without an expiration sort last.
        deviceAsSetupEntity.credentialId = macInvitationResponse.data?.sortedByDescending {
            it.expiration?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        }?.first()?.id
        if (hidFlow() == "ACS_INITIATED") {
            view?.displayLoadingCardScreen()
        }
        submitInvitationCode(invitationCode.toString())
        sendLocalLogger(
            uri = "invitation code api /invitations",
            type = TrackEventType.HID_LOG,
            properties = mapOf("invitationCode" to invitationCode.toString())
        )
    } else if ((sharedPreferences.getBoolean(sharedPreferences.getString("Building", "") + "_isHidOnboardingCompleted", false)) && !isCardSaved()) {
        // The onboarding flag key is the stored building value plus "_isHidOnboardingCompleted".
        when (hidFlow()) {
            "ACS_INITIATED" -> requestAccess(isRetry)
            "ACS_CF" -> serviceRequest()
            else -> requestAccess(isRetry)
        }
    } else view?.displayOnboardingCardScreen()
}
