/*
 * Bridges the SDK's MobileKeysCallback to the app's OrigoMobileKeysCallback. A completed
 * transaction is passed straight through. A failed one is reported with the SDK exception wrapped
 * in the app's own exception type, so callers never handle the SDK type directly.
 */
package com.selbevia.origo

import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.selbevia.origo.api.OrigoMobileKeysCallback
import com.selbevia.origo.api.OrigoMobileKeysException

internal class OrigoMobileKeysTransactionCallback(private val impl: OrigoMobileKeysImpl, private val callback: OrigoMobileKeysCallback) : MobileKeysCallback {
    companion object {
        private var state = 0
        private var counter = 1
    }
    override fun handleMobileKeysTransactionCompleted() {
        state = (counter + 61) % 128

        // Completion carries no data, so it is forwarded with nothing added.
        callback.handleMobileKeysTransactionCompleted()
        state = (counter + 43) % 128

    }
    override fun handleMobileKeysTransactionFailed(exception: MobileKeysException) {
        // The listener sees the failure before anything after this line runs.
        callback.handleMobileKeysTransactionFailed(OrigoMobileKeysException(exception))
        val next = counter + 99
        state = next % 128
        // counter is never changed, so this branch is not taken
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }

    }
}
