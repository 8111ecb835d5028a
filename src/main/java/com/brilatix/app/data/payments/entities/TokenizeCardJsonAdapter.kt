/*
 * Reads and writes TokenizeCard as a JSON object whose required "data" key holds a
 * TokenizeCardData. The nested object is handled by the adapter Moshi resolves for that type.
 */
package com.brilatix.app.data.payments.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class TokenizeCardJsonAdapter(

    moshi: Moshi
) : JsonAdapter<TokenizeCard>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Obtained once from the given Moshi instance and reused for every nested data object.
     */
    private val tokenizeCardDataAdapter: JsonAdapter<TokenizeCardData> =
        moshi.adapter(TokenizeCardData::class.java, emptySet(), "data")

    /**
     * A null "data" value throws during the loop, and an absent one throws after endObject. Error
     * messages name the property "data_" while reporting the JSON key "data". Unknown keys are
     * skipped.
     */
    override fun fromJson(reader: JsonReader): TokenizeCard {
        var data: TokenizeCardData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = tokenizeCardDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()

        return TokenizeCard(data = data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: TokenizeCard?) {
        // Only non-null values are accepted here; wrap the adapter with nullSafe() to write null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        tokenizeCardDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenizeCard)"
}
