package com.selbevia.origo

import com.assaabloy.mobilekeys.api.MobileKeys
import com.selbevia.origo.api.OrigoEndpointInfo
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoApiCallbacks
import com.selbevia.origo.lifecycle.ForegroundMonitor
import com.selbevia.origo.ip.helper.OrigoServiceHelper
import java.nio.ByteBuffer

class OrigoMobileKeysImpl(
    private val mobileKeys: MobileKeys,
) : OrigoMobileKeys, OrigoApiCallbacks.ApiCallbackListener, ForegroundMonitor.ForegroundListener,
    OrigoServiceHelper.OrigoServiceHelperListener {
    private var endpointInfo: OrigoEndpointInfo? = null

    companion object {
        private lateinit var lookupChars: CharArray
        private var key: Long = 0L

        // Loads the lookup character table from its packed bytes and sets its key.
        @JvmStatic
        fun initTables() {
            try {
                val chars = CharArray(2183)
                ByteBuffer.wrap(""
                        .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 2183)
                lookupChars = chars
                key = -8000634524089656657L
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }
    }
}
