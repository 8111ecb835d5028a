package com.brilatix.mobileaccess.modules.hid.presenter

import com.brilatix.core.entities.track.TrackEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

private fun HidPresenter.userInitiatedFlowBlock(scope: CoroutineScope, isRetry: Boolean) = scope.launch {
    // Any failure in setup, UI update or logging falls through to the error handling below
    runCatching {
        val response = mobileAccessRepository.deviceSetup()

        // Field writes and the view call run on the main thread. The card screen is shown before
        // logging, so a logging failure still reaches onFailure after the screen has changed.
        inMain {
            deviceAsSetupEntity.credentialId = response.id
            invitationCode = response.invitationCode.toString()
            view?.displayOnboardingCardScreen()
        }

        // A missing credential turns each of its fields into the text "null" rather than dropping
        // the key.
        val parameters = mapOf(
            "id" to response.id.toString(),
            "invitationCode" to response.invitationCode.toString(),
            "status" to response.status.toString(),
            "createdDate" to response.createdDate.toString(),
            "expirationDate" to response.expirationDate.toString(),
            "credentialId" to response.credential?.id.toString(),
            "partNumber" to response.credential?.partNumber.toString(),
            "partNumberFriendlyName" to response.credential?.partNumberFriendlyName.toString(),
            "cardNumber" to response.credential?.cardNumber.toString(),
            "credentialStatus" to response.credential?.status.toString(),
            "credentialType" to response.credential?.credentialType.toString(),
            "isSuspend" to response.credential?.isSuspend.toString()
        )
        sendLocalLogger("device setup api /device-setups", TrackEventType.HID_LOG, parameters = parameters)

    }.onFailure {
        Timber.e(it, "Unable to check setup status")
        inMain {
            errorHandling(isRetry, ::handleRefreshStatus)
        }
    }
}
