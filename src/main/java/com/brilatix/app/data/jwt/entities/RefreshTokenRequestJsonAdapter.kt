/*
 * Reads and writes RefreshTokenRequest as a one-key JSON object whose value must be a non-null
 * string. Unknown keys are skipped while reading. Reading fails in two distinct ways: a null value
 * while parsing, or an absent key once the object has closed.
 */
package com.brilatix.app.data.jwt.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshTokenRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("refresh_token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "refreshToken")

    override fun toString(): String = "GeneratedJsonAdapter(RefreshTokenRequest)"

    override fun fromJson(reader: JsonReader): RefreshTokenRequest {
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null, such as {"refresh_token": null}, throws here at once, naming both
                // the property and its JSON key.
                0 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the object has closed, so input like {} with no refresh_token key
        // fails here instead.
        return RefreshTokenRequest(
            refreshToken = refreshToken
                ?: throw Util.missingProperty("refreshToken", "refresh_token", reader)
        )
    }

    /**
     * Only the request itself is checked for null; its field is non-null by type, so it is written
     * unconditionally.
     */
    override fun toJson(writer: JsonWriter, value_: RefreshTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
