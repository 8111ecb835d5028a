/*
 * Starts the SDK, then launches its client from the start callback with the given lifecycle owner,
 * base URL, app id and UUID. A START_SC_CLIENT response triggers connect(), and other responses
 * are ignored.
 */
package com.brilatix.modules.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.zalmelia.swiftconnectcontroller.SCResponceListener
import com.zalmelia.swiftconnectcontroller.SCResponse
import com.zalmelia.swiftconnectcontroller.SCResponseType

fun HomePresenter.startZalmeLia(
    lifecycleOwner: LifecycleOwner,
    macScBaseUrl: String,
    macScAppId: String,
    macScOrigoUuid: String
) {
    zalmeLiaSdk.startSdk(
        {
            // This lambda is passed as startSdk's first argument, so the client is started only
            // when that lambda runs.
            zalmeLiaSdk.startZalmeLiaClient(
                lifecycleOwner,
                macScBaseUrl,
                macScAppId,
                macScOrigoUuid,
                "test app description"
            )
        },
        object : SCResponceListener {
            override fun onReceived(response: SCResponse) {
                when (response.type) {
                    // connect() comes only after a client-start response, never straight from
                    // startZalmeLia.
                    SCResponseType.START_SC_CLIENT -> zalmeLiaSdk.connect()
                    else -> {}
                }
            }
        }
    )
}
