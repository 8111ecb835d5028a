/*
 * Serializes a value marked @RequestPayload to JSON with a newly built Moshi and returns that JSON
 * Base64-encoded. Any failure is logged and yields null, and deserializing always throws.
 */
package com.brilatix.miniappsdk.data.api.adapters

import android.util.Base64

import com.brilatix.miniappsdk.data.api.annotations.RequestPayload
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

import timber.log.Timber

internal class PayloadAdapter {
    @RequestPayload
    @FromJson
    fun fromJson(data: String?): Any? {
        throw UnsupportedOperationException("PayloadAdapter is only used to serialize objects.")
    }

    @ToJson
    fun toJson(@RequestPayload command: Any?) =
        try {
            val json = Moshi.Builder().build().adapter(Any::class.java).toJson(command)
            // NO_WRAP yields a single line of Base64 with no newline characters.
            String(Base64.encode(json!!.toByteArray(), Base64.NO_WRAP))
        } catch (ex: Exception) {
            Timber.e(ex, "Unable to serialize object.")
            null
        }
}
