/*
 * Converts between JSON and AccessCodeResponse, whose single "data" field is mandatory when
 * reading. fromJson walks the object's keys once. It hands the "data" value to Moshi's adapter for
 * AccessCodeResponseData and drops every other key, then checks that "data" was present before
 * building the response. toJson writes the same single key back.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
class AccessCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccessCodeResponse>() {
    private val options = JsonReader.Options.of("data")
    private val accessCodeResponseDataAdapter: JsonAdapter<AccessCodeResponseData?> = moshi.adapter(
        AccessCodeResponseData::class.java, emptySet(),
        "data"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "AccessCodeResponse" + ")"

    override fun fromJson(reader: JsonReader): AccessCodeResponse {
        var data_: AccessCodeResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once with unexpectedNull. This is separate from
                    // the absent-key case, which is checked after the loop.
                    data_ = accessCodeResponseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the object had no "data" key at all, e.g. {} or {"other":1}.
        // missingProperty names both the Kotlin name and the JSON name.
        if (data_ == null) throw Util.missingProperty("data_", "data", reader)
        return AccessCodeResponse(
            data_
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessCodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        accessCodeResponseDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
