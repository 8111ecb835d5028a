/*
 * Converts UpdatePassword to and from a JSON object with two string keys. Reading stores each
 * known key in a local and skips any other key. It builds the object only after the closing brace
 * is consumed, so both keys must have appeared with non-null strings. Writing emits both keys in a
 * fixed order.
 */
package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class UpdatePasswordJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePassword>() {
    /**
     * selectName returns a position in this list, so 0 means "password" and 1 means
     * "new_password"; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("password", "new_password")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "password"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UpdatePassword {
        var password: String? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here at once, naming both the Kotlin and JSON names; a
                    // repeated key simply overwrites the earlier value.
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "password", "password", reader
                    )
                }

                1 -> {
                    newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "newPassword", "new_password", reader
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
        // Runs after endObject, so an absent key is reported only once the whole object has been
        // read.
        return UpdatePassword(
            password = password ?: throw Util.missingProperty("password", "password", reader),
            newPassword =
                newPassword ?: throw Util.missingProperty("newPassword", "new_password", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: UpdatePassword?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("new_password")
        stringAdapter.toJson(writer, value.newPassword)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdatePassword)"
    }
}
