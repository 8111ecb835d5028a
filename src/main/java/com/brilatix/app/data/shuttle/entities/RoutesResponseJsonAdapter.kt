/*
 * Converts between RoutesResponse and a JSON object holding one key, "data", whose value is read
 * and written by the adapter Moshi supplies for RoutesResponseData. fromJson tracks whether "data"
 * appeared in a bit mask. It then calls the plain constructor if it did, or otherwise a
 * default-argument constructor found once by reflection and cached.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoutesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RoutesResponse>() {

    /**
     * The JSON name is "data" even though the property is responseData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableRoutesResponseDataAdapter: JsonAdapter<RoutesResponseData?> =
        moshi.adapter(RoutesResponseData::class.java,
                       emptySet(), "responseData")

    override fun fromJson(reader: JsonReader): RoutesResponse {
        var responseData: RoutesResponseData? = null

        reader.beginObject()
        // Bit 0 of this mask stands for responseData. It stays set until the key is read.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    responseData = nullableRoutesResponseDataAdapter.fromJson(reader)
                    // A repeated "data" key overwrites the earlier value, and the bit stays
                    // cleared.
                    _mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When "data" was absent, the mask is still -1 and the reflective path applies the
        // declared default. This differs from passing null, which is what happens when the key
        // holds JSON null.
        if (_mask0 == 0xfffffffe.toInt()) {
            return RoutesResponse(
                responseData = responseData
            )
        } else {
            // No lock guards this lookup, so two threads may both resolve the constructor. Each
            // stores the same result.
            val localConstructor: Constructor<RoutesResponse> = this.constructorRef
                ?: RoutesResponse::class.java.getDeclaredConstructor(
                    RoutesResponseData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                responseData,
                _mask0,
                null
            )
        }
    }





    override fun toJson(writer: JsonWriter, value_: RoutesResponse?) {
        // Null is rejected rather than written. Callers needing null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableRoutesResponseDataAdapter.toJson(writer, value_.responseData)
        writer.endObject()
    }

    @Volatile
    private var constructorRef:
            Constructor<RoutesResponse>? = null

    /**
     * 36 is the length of "GeneratedJsonAdapter(RoutesResponse)": 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RoutesResponse").append(')')
    }
}
