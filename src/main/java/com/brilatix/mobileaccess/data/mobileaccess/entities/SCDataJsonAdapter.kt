/*
 * Converts SCData to and from a JSON object with a single token key. fromJson skips unknown keys
 * and calls the SCData constructor directly. toJson rejects a null SCData and always writes the
 * token key.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SCDataJsonAdapter(moshi: Moshi) : JsonAdapter<SCData>() {
    private val options = JsonReader.Options.of("token")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf<Annotation>(),
        "token",
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"SCData"})"

    override fun fromJson(reader: JsonReader): SCData {
        // token has no default, so no presence mask is kept: a missing key and a JSON null both
        // leave token null.
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return SCData(
            token = token,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SCData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null token's key is emitted depends on the writer's serializeNulls setting.
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
