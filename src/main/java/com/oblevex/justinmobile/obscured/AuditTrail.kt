/*
 * Parses a device response whose first byte is a result code and whose remaining bytes go through
 * AuditParser, keeping the data of type 1 records as auditKey and of type 2 records as
 * auditSignature. buildResult then turns these into a JustinResult holding the code as an int and,
 * only when both records were found, a Base64 string of a JSON object whose "data" is the Base64
 * of signature and key joined by ByteUtils.concat and whose "version" is "v1". Inputs shorter than
 * four bytes are never parsed and keep only a code.
 */
package com.oblevex.justinmobile.obscured

import android.util.Base64
import com.oblevex.justinmobile.sdk.model.JustinResult
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import org.json.JSONObject
import java.nio.charset.Charset

class AuditTrail(rawData: ByteArray) {
    private val logger = LoggerFactory.getLogger(AuditTrail::class.java)

    /**
     * After init this always holds at least two bytes: either the full input or the result code
     * followed by 0.
     */
    val rawData: ByteArray
    /**
     * Both stay null unless a matching record is parsed; with duplicate records the last one wins.
     */
    var auditKey: ByteArray? = null
    var auditSignature: ByteArray? = null
    var resultCode: Byte = 0

    companion object {
        const val STATUS_OK: Byte = 0
        const val STATUS_ERROR: Byte = 1
        const val STATUS_RETRY: Byte = 2
    }

    init {
        if (rawData.isEmpty()) {
            resultCode = STATUS_OK
            // Empty data is reported as an OK result
            this.rawData = byteArrayOf(STATUS_OK, 0)
        } else if (rawData.size < 4) {
            // Short data: only the result code is kept
            resultCode = rawData[0]
            // For example, input [2, 5] gives resultCode 2 and rawData [2, 0]; the 5 is dropped.
            this.rawData = byteArrayOf(resultCode, 0)
        } else {
            this.rawData = rawData
            resultCode = rawData[0]
            // The first byte is the result code, so parsing starts after it.
            val tlvData = rawData.copyOfRange(1, rawData.size)
            val records = AuditParser.parse(tlvData)
            // Record types other than 1 and 2 are ignored.
            for (r in records) {
                if (r.recordType == 1L) {
                    auditKey = r.recordData
                } else if (r.recordType == 2L) {
                    auditSignature = r.recordData
                }
            }
        }
    }

    fun buildResult(): JustinResult {
        var dataB64: String? = null

        try {
            val signature = auditSignature
            val key = auditKey

            val concatData = if (signature != null && key != null) {
                ByteUtils.concat(signature, key)
            } else {
                null
            }

            if (concatData != null) {
                val data = Base64.encodeToString(
                    concatData,
                    Base64.NO_WRAP
                )
                val json = JSONObject()
                json.put("data", data)
                json.put("version", "v1")
                // The JSON text is UTF-8 encoded and then Base64 encoded again, so the outer
                // string wraps an inner Base64 value; NO_WRAP keeps both free of line breaks.
                dataB64 = Base64.encodeToString(
                    json.toString().toByteArray(charset = Charset.forName("UTF-8")),
                    Base64.NO_WRAP
                )
            }
        } catch (e: Exception) {
            logger.error("Error parsing audit trail information")
            // no data available - return error code only
        }

        // dataB64 is null when either record is missing or encoding threw, but the code is still
        // returned.
        return JustinResult(resultCode.toInt(), dataB64)
    }
}
