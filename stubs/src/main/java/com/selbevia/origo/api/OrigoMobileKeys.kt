// Stand-in (stubs/): the public HID Origo Mobile Keys API, which the tree lacks (only SDK internals are there); only the members the HID controller calls.
// In memory: the endpoint is set up once a non-blank invitation code is redeemed, which issues one key
// derived from that code; Google Wallet provisioning adds a wallet card for the key (no Wallet on the host).
package com.selbevia.origo.api

import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import com.selbevia.origo.wallet.listener.OrigoWalletSetupCallback
import android.os.Handler
import android.os.Looper
import java.util.UUID

class OrigoMobileKey(
    val identifier: String,
    val label: String,
    val issuer: String,
    val type: String,
    val isActivated: Boolean,
    val externalId: String,
    val cardNumber: String,
)

class OrigoGoogleWallet(val deepLinkId: String, val cardInstanceId: String)

class OrigoProvisioningData(val googleWallet: OrigoGoogleWallet)

class OrigoWalletCard(val cardStatus: String, val provisioningData: OrigoProvisioningData)

class OrigoMobileKeys internal constructor() {
    enum class Target { MOBILE_KEYS, GOOGLE_WALLET }

    private val keys = mutableListOf<OrigoMobileKey>()
    private val walletCards = mutableListOf<OrigoWalletCard>()
    var lastViewedWalletCard: String? = null
        private set

    val isEndpointSetupComplete: Boolean
        get() = keys.isNotEmpty()

    private fun redeem(invitationCode: String?): OrigoMobileKeysException? {
        if (invitationCode.isNullOrBlank()) {
            return OrigoMobileKeysException("Invitation code is missing")
        }
        val code = invitationCode.trim()
        if (keys.none { it.externalId == code }) {
            val id = UUID.nameUUIDFromBytes(code.toByteArray()).toString()
            keys.add(OrigoMobileKey(id, "Mobile key", "HID", "SEOS", true, code, id.takeLast(8)))
        }
        return null
    }

    fun endpointSetup(callback: OrigoMobileKeysCallback, invitationCode: String?) {
        val error = redeem(invitationCode)
        if (error == null) callback.handleMobileKeysTransactionCompleted() else callback.handleMobileKeysTransactionFailed(error)
    }

    /** The wallet-capable setup answers on the main thread after a round trip's time, as the SDK does, not before it returns. */
    fun endpointSetup(callback: OrigoEndPointSetupCallback, invitationCode: String?) {
        val error = redeem(invitationCode)
        Handler(Looper.getMainLooper()).postDelayed({
            if (error == null) {
                callback.onRedemptionSuccess(Target.MOBILE_KEYS)
                callback.handleMobileKeysTransactionCompleted()
            } else {
                callback.onRedemptionFailure(OrigoEndpointSetupErrorResponse(OrigoEndpointSetupErrorResponse.Status.INVALID_INVITATION_CODE), error)
            }
        }, ROUND_TRIP_MILLIS)
    }

    fun endpointUpdate(callback: OrigoMobileKeysProgressCallback) {
        if (isEndpointSetupComplete) {
            callback.handleMobileKeysTransactionProgress(OrigoProgressEvent(100))
            callback.handleMobileKeysTransactionCompleted()
        } else {
            callback.handleMobileKeysTransactionFailed(OrigoMobileKeysException("Endpoint is not set up"))
        }
    }

    @Throws(OrigoMobileKeysException::class)
    fun listMobileKeys(): List<OrigoMobileKey> {
        if (!isEndpointSetupComplete) throw OrigoMobileKeysException("Endpoint is not set up")
        return keys.toList()
    }

    /** Removes the key; the endpoint is no longer set up once no key is left. */
    fun deactivateKey(key: OrigoMobileKey) {
        keys.removeAll { it.identifier == key.identifier }
    }

    fun listGoogleWalletCards(): List<OrigoWalletCard> = walletCards.toList()

    fun listActiveGoogleWalletCards(): List<OrigoWalletCard> = walletCards.filter { it.cardStatus == ACTIVE }

    fun setupGoogleWallet(callback: OrigoWalletSetupCallback) {
        val key = keys.firstOrNull()
        if (key == null) {
            callback.onWalletProvisionFailed(OrigoEndpointSetupErrorResponse(OrigoEndpointSetupErrorResponse.Status.ENDPOINT_NOT_SET_UP))
            return
        }
        if (walletCards.none { it.provisioningData.googleWallet.cardInstanceId == key.identifier }) {
            walletCards.add(OrigoWalletCard(ACTIVE, OrigoProvisioningData(OrigoGoogleWallet(key.externalId, key.identifier))))
        }
        callback.onWalletProvisionSuccess(OrigoProvisionResponse(key.identifier))
    }

    fun viewInGoogleWallet(deepLinkId: String) {
        lastViewedWalletCard = deepLinkId
    }

    private companion object {
        const val ACTIVE = "ACTIVE"
        const val ROUND_TRIP_MILLIS = 500L
    }
}
