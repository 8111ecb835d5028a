/*
 * Maps InboundOutboundRoutesResponse to JSON, where the property responseData sits under the wire
 * name data. The nested value is handled by the Moshi adapter for
 * InboundOutboundRoutesResponseData, so decoding this type drives the data and path adapters in
 * turn. Unknown keys are discarded, and a missing data key leaves construction to Kotlin's
 * default-argument constructor.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InboundOutboundRoutesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InboundOutboundRoutesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The third argument is the Kotlin property name rather than the JSON key; only options and
     * toJson use data.
     */
    private val nullableInboundOutboundRoutesResponseDataAdapter:
            JsonAdapter<InboundOutboundRoutesResponseData?> = moshi.adapter(InboundOutboundRoutesResponseData::class.java, emptySet(),
            "responseData")

    @Volatile
    private var constructorRef: Constructor<InboundOutboundRoutesResponse>? = null

    /**
     * 51 is 21 characters for the prefix, 29 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("InboundOutboundRoutesResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): InboundOutboundRoutesResponse {
        reader.beginObject()
        var responseData: InboundOutboundRoutesResponseData? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    responseData = nullableInboundOutboundRoutesResponseDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means reading data cleared bit 0, so the value, possibly null, goes straight to the
        // primary constructor.
        return if (mask0 == -2) {
            InboundOutboundRoutesResponse(
                responseData = responseData
            )
        } else {
            val localConstructor: Constructor<InboundOutboundRoutesResponse> = this.constructorRef
                    ?: InboundOutboundRoutesResponse::class.java.getDeclaredConstructor(InboundOutboundRoutesResponseData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and a mask0 of -1 tells that
            // constructor to apply the default for responseData.
            localConstructor.newInstance(
                responseData, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InboundOutboundRoutesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableInboundOutboundRoutesResponseDataAdapter.toJson(writer, value_.responseData)
        writer.endObject()
    }
}
