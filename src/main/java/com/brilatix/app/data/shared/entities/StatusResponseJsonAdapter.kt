/*
 * Reads and writes StatusResponse as a JSON object with one required "status" key, handing the
 * value to whatever ResponseStatus adapter the Moshi instance provides. Reading walks every key,
 * keeps the last "status" it sees, and skips all other keys.
 */
package com.brilatix.app.data.shared.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val responseStatusAdapter: JsonAdapter<ResponseStatus> = moshi.adapter(
        ResponseStatus::class.java,
        emptySet(),
        "status",
    )

    override fun toString(): String = "GeneratedJsonAdapter(StatusResponse)"

    override fun fromJson(reader: JsonReader): StatusResponse {
        var status: ResponseStatus? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for status throws at once, while a missing key is caught after the
                // loop.
                0 -> status = responseStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader,
                )

                -1 -> {
                    // Unknown keys are skipped whole, so extra fields from the server do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return StatusResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        responseStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
