/*
 * Reads and writes ValidateEmail as a JSON object holding one required "email" string. Reading
 * skips every other key and builds the value only after the object closes. Writing emits just that
 * one key.
 */
package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ValidateEmailJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateEmail>() {
    /**
     * A single-entry name table, so selectName yields 0 for "email" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "email"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ValidateEmail {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here; if the key repeats, the last value wins.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email", "email", reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "email", such as {}, reaches this point with email still null and
        // throws.
        return ValidateEmail(email = email ?: throw Util.missingProperty("email", "email", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ValidateEmail?) {
        // Null input is refused; a caller that needs a null written must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ValidateEmail)"
    }
}
