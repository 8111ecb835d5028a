/*
 * Failure handling runs in a fixed order: the stored environment is cleared first, and only then
 * is the callback told of the failure. The failure message is built from the provisioner helper's
 * state at that moment.
 */
package com.selbevia.origo.provisioning.setup

import com.selbevia.origo.OrigoMobileKeysImpl
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.provisioning.OrigoProvisioning
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Clears the last stored environment and reports a
 * [PROVISIONING_FAILED][OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED] failure, carrying
 * the failing [status], to the setup callback if one is set.
 */
internal class SetupFailureHandler(
    private val impl: OrigoMobileKeysImpl,
    private val callback: OrigoEndPointSetupCallback?,
    private val status: OrigoProvisioning.SetupStatus,
    private val provisioner: OrigoProvisioningStatusHelper
) {

    /**
     * These counters live on the companion, so every handler instance reads and writes the same
     * values without synchronization.
     */
    companion object {
        private var flowIndex: Int = 1
        private var flowSeed: Int = 0
    }

    /**
     * The function returns whatever clearLastStoredEnvironment returns, because also hands back
     * its receiver unchanged after the notification block runs.
     */
    suspend fun runSuspend(scope: CoroutineScope) =
        impl.clearLastStoredEnvironment().also {
            if(callback != null) {
            callback.onRedemptionFailure(
                OrigoEndpointSetupErrorResponse(status),
                OrigoMobileKeysException(
                    OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                    OrigoProvisioningStatusHelper.buildErrorMessage(provisioner)
                )
            )
                // flowSeed is private and never reassigned, so it stays 0. This branch therefore
                // sets flowIndex to 103, and the no-callback branch sets it to 35.
                flowIndex = (flowSeed + 103) % 128
            } else flowIndex = (flowSeed + 35) % 128
        }
}
