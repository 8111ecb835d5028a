/*
 * Adapts three callback interfaces to static handlers, casting the two captured values to the
 * types each method expects. getAsBoolean tests the second value with the first as a predicate.
 * The provisioning and network callbacks forward their arguments together with the captured
 * objects.
 */
package com.selbevia.origo

import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.network.NetworkManager
import com.selbevia.origo.network.provider.OrigoDataProvider
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse
import com.selbevia.origo.provisioning.listener.ProvisioningListener
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import okhttp3.Response
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.FailableBooleanSupplier

// Shared callback object: each interface method works on the two captured values.
class OrigoMobileKeysLambda3(private val first: Any?, private val second: Any?) : ProvisioningListener, NetworkManager.ProvisionSuccessCallback, FailableBooleanSupplier<Throwable> {
    /**
     * Returns the predicate's verdict on the captured value; a Throwable from the predicate may
     * propagate through this call.
     */
    override fun getAsBoolean(): Boolean {
        return Functions.`$r8$lambda$bOvlOid3EZqeJY97zu5RhW7IFkg`(
            (first as Functions.FailablePredicate<Any?, Throwable>), second)
    }

    override fun onProvisionSuccess(target: OrigoMobileKeys.Target?, response: OrigoProvisionResponse?) {
        // Same pairing as the provision listener in OrigoMobileKeysLambda0, but routed to the
        // setup-provisioning handler.
        OrigoMobileKeysImpl.handleSetupProvisionSuccess((first as OrigoMobileKeysImpl), (second as OrigoEndPointSetupCallback), target, response)
    }

    /**
     * Here second is the data provider and first the result callback, the reverse of their order
     * in the handler's argument list.
     */
    override fun onResponse(code: Int, response: Response, body: String) {
        val provider = second as OrigoDataProvider
        OrigoDataProvider.handleReaderPsnsResponse((first as OrigoDataProvider.ResultCallback), provider, code, response, body)
    }

}
