/*
 * Reads and writes TokenizeCardData as a JSON object with one required string key, "token", using
 * Moshi's string adapter. Any other keys are ignored when reading.
 */
package com.brilatix.app.data.payments.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class TokenizeCardDataJsonAdapter(

    moshi: Moshi
) : JsonAdapter<TokenizeCardData>() {

    /**
     * The single name sits at index 0, which is the case in fromJson that reads the token.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * A JSON null token throws unexpectedNull inside the loop. A missing key throws
     * missingProperty after endObject. Either way, no object is ever built without a token.
     */
    override fun fromJson(reader: JsonReader): TokenizeCardData {
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)
            }
        }
        reader.endObject()

        return TokenizeCardData(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenizeCardData?) {
        // Only non-null values are accepted here; wrap the adapter with nullSafe() to write null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    /**
     * Names the handled type when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TokenizeCardData)"
}
