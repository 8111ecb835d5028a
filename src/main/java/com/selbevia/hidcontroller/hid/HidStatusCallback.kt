/*
 * Logs each stage of an Origo mobile keys transaction through Timber, with completion and progress
 * at debug level and failures at error level.
 */
package com.selbevia.hidcontroller.hid

import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback
import com.selbevia.origo.api.OrigoProgressEvent
import timber.log.Timber

class HidStatusCallback : OrigoMobileKeysProgressCallback {

    override fun handleMobileKeysTransactionCompleted() {
        Timber.d("HidController: transaction completed")
    }

    override fun handleMobileKeysTransactionFailed(error: OrigoMobileKeysException) {
        // The exception is passed first so Timber records its stack trace alongside the message.
        Timber.e(error,"HidController: failed to update endpoint")
    }

    override fun handleMobileKeysTransactionProgress(origoProgressEvent: OrigoProgressEvent) {
        // The progress event itself is not logged, only a fixed message.
        Timber.d("HidController: transaction progress")
    }
}
