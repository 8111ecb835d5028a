/*
 * Reads and writes DeviceAsSetupRequest as a JSON object with one key, credential_id. Its value
 * goes through Moshi's adapter for Any, which yields maps, lists, strings, booleans, null or, for
 * numbers, Double. Keys other than credential_id are skipped on reading.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceAsSetupRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceAsSetupRequest>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("credential_id")

    @JvmField
    val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "credentialId")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("DeviceAsSetupRequest").append(')') }

    override fun fromJson(reader: JsonReader): DeviceAsSetupRequest {
        // No mask or reflective constructor is needed because credentialId has no default, so a
        // missing key simply leaves null and the constructor is called directly.
        var credentialId: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> credentialId = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Other keys are skipped, name first and then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeviceAsSetupRequest(
            credentialId = credentialId
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceAsSetupRequest?) {
        // Null input throws; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }

        writer.beginObject()
        writer.name("credential_id")
        nullableAnyAdapter.toJson(writer, value.credentialId)
        writer.endObject()
    }
}
