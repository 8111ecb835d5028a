/*
 * Holds three untyped values and reuses them in two roles. As a provisioning network callback, it
 * casts them to a status helper, a setup callback and a listener, and passes them with the
 * response to OrigoProvisioningStatusHelper.handleResponse. As a runnable, it applies the first
 * value as a two-argument consumer to the other two.
 */
package com.selbevia.origo.provisioning.setup

import com.selbevia.origo.network.NetworkManager
import com.selbevia.origo.provisioning.listener.ProvisioningListener
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import okhttp3.Response
import org.apache.commons.lang3.function.FailableBiConsumer
import org.apache.commons.lang3.function.FailableRunnable

class ProvisioningStatusLambda(
    val first: Any?,
        val second: Any?,
        val third: Any?
) : NetworkManager.ProvisionSuccessCallback, FailableRunnable<Throwable> {

    override fun onResponse(code: Int, response: Response, body: String?)  =
        OrigoProvisioningStatusHelper.handleResponse(
            this.first as OrigoProvisioningStatusHelper?,
            this.second as OrigoEndPointSetupCallback?,
            this.third as ProvisioningListener?,
            code,
            response,
            body
        )

    /**
     * The cast here is non-null, so a null or non-consumer first value throws when run is called.
     */
    override fun run()  =
         (this.first as FailableBiConsumer<Any?, Any?, Throwable>).accept(this.second, this.third)

}
