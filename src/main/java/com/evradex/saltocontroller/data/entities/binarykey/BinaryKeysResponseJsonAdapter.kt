/*
 * Converts BinaryKeysResponse to and from JSON that has one required "data" field, and hands the
 * nested object to a BinaryKeys adapter obtained from Moshi. Reading walks the object's names,
 * keeps the last "data" value seen, and skips any other name along with its value. Writing always
 * emits exactly that one field.
 */
package com.evradex.saltocontroller.data.entities.binarykey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BinaryKeysResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BinaryKeysResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val binaryKeysAdapter: JsonAdapter<BinaryKeys> = moshi.adapter(
        BinaryKeys::class.java, emptySet(), "data"
    )

    override fun toString(): String = "GeneratedJsonAdapter(BinaryKeysResponse)"
    override fun fromJson(reader: JsonReader): BinaryKeysResponse {
        var data: BinaryKeys? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under "data" throws here, so a null value and an absent field give
                // different errors.
                0 -> data = binaryKeysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BinaryKeysResponse(
            data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BinaryKeysResponse?) {
        // Only non-null values are accepted; a nullable field needs a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        binaryKeysAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
