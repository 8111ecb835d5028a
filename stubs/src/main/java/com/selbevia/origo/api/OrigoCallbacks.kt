// Stand-in (stubs/): the public HID Origo Mobile Keys API, which the tree lacks (only SDK internals are there); only the members the HID controller calls.
package com.selbevia.origo.api

class OrigoMobileKeysException @JvmOverloads constructor(message: String, cause: Throwable? = null) : Exception(message, cause)

/** Progress of an endpoint transaction, in percent. */
class OrigoProgressEvent(val progress: Int)

interface OrigoMobileKeysCallback {
    fun handleMobileKeysTransactionCompleted()
    fun handleMobileKeysTransactionFailed(error: OrigoMobileKeysException)
}

interface OrigoMobileKeysProgressCallback {
    fun handleMobileKeysTransactionCompleted()
    fun handleMobileKeysTransactionFailed(error: OrigoMobileKeysException)
    fun handleMobileKeysTransactionProgress(origoProgressEvent: OrigoProgressEvent)
}

/** What an HCE (NFC) session with a reader reported. */
class OrigoReaderConnectionInfoType(val readerConnectionInfoType: InfoType) {
    enum class InfoType { SUCCESS, FAILURE, TIMED_OUT }
}
