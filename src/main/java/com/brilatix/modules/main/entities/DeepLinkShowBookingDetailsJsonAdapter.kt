/*
 * Reads and writes DeepLinkShowBookingDetails as a JSON object with the single transactionUuid
 * key. Reading matches names against a one-entry options table, skips any other key together with
 * its value, and builds the object once the closing brace is consumed. Writing delegates the value
 * to a nullable String adapter.
 */
package com.brilatix.modules.main.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeepLinkShowBookingDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeepLinkShowBookingDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transactionUuid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "transactionUuid")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("DeepLinkShowBookingDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): DeepLinkShowBookingDetails {
        var transactionUuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only entry in options. A repeated key keeps the last value.
                0 -> transactionUuid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key or an explicit null leaves transactionUuid null, e.g. {"other":1} yields
        // DeepLinkShowBookingDetails(null).
        return DeepLinkShowBookingDetails(
                transactionUuid = transactionUuid
            )
    }

    override fun toJson(writer: JsonWriter, value: DeepLinkShowBookingDetails?) {
        // A null object is rejected instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionUuid")
        nullableStringAdapter.toJson(writer, value.transactionUuid)
        writer.endObject()
    }
}
