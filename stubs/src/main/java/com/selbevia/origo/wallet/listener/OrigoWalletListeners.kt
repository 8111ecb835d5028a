// Stand-in (stubs/): the public HID Origo Mobile Keys API, which the tree lacks (only SDK internals are there); only the members the HID controller calls.
package com.selbevia.origo.wallet.listener

import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse

interface OrigoEndPointSetupCallback {
    fun onRedemptionSuccess(target: OrigoMobileKeys.Target)
    fun onRedemptionFailure(origoEndpointSetupError: OrigoEndpointSetupErrorResponse, origoMobileKeysException: OrigoMobileKeysException)
    fun handleMobileKeysTransactionCompleted()
    fun handleMobileKeysTransactionFailed(origoKeysException: OrigoMobileKeysException?)
}

interface OrigoWalletSetupCallback {
    fun onWalletProvisionSuccess(origoProvision: OrigoProvisionResponse)
    fun onWalletProvisionFailed(origoEndpointSetupError: OrigoEndpointSetupErrorResponse)
}
