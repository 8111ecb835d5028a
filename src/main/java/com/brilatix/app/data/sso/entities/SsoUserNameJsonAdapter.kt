/*
 * Reads and writes SsoUserName as a JSON object with Moshi, using one nullable String adapter for
 * both keys. SsoUserName declares no default values, so fromJson calls its constructor directly
 * and needs no presence mask. A missing key simply leaves its field null.
 */
package com.brilatix.app.data.sso.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class SsoUserNameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SsoUserName>() {
    /**
     * Index 0 is given_name and index 1 is family_name, which matches the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("given_name",
            "family_name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "givenName")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("SsoUserName").append(')') }

    override fun fromJson(reader: JsonReader): SsoUserName {
        var givenName: String? = null
        var familyName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is repeated in the JSON overwrites the earlier value.
                0 -> givenName = nullableStringAdapter.fromJson(reader)
                1 -> familyName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SsoUserName(
            givenName = givenName,
            familyName = familyName,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SsoUserName?) {
        // A null object is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written in this order even when their values are null.
        writer.name("given_name")
        nullableStringAdapter.toJson(writer, value_.givenName)
        writer.name("family_name")
        nullableStringAdapter.toJson(writer, value_.familyName)
        writer.endObject()
    }
}
