/*
 * Converts a ServiceRequestPayload to and from a JSON object with the keys description, location
 * and request_type. fromJson walks the object once. It matches each key against a prebuilt options
 * table and hands the value to a String or Int adapter that the Moshi instance supplied at
 * construction. toJson writes the three keys in a fixed order. On read all three properties are
 * required, so either an explicit null or an absent key throws.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class ServiceRequestPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceRequestPayload>() {
    /**
     * The order of these names fixes the index selectName returns: 0 is description, 1 is
     * location, 2 is request_type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "location",
        "request_type"
    )

    /**
     * One String adapter serves both description and location; the last argument only labels the
     * property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "description"
    )

    /**
     * request_type is read and written through Moshi's adapter for the primitive int type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "requestType"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ServiceRequestPayload)"

    override fun fromJson(reader: JsonReader): ServiceRequestPayload {
        var description: String? = null
        var location: String? = null
        var requestType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys need both the name and the value consumed, or the next hasNext
                    // and selectName would be out of step.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull, naming both the Kotlin property and
                // the JSON key.
                0 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                1 -> location = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("location", "location", reader)
                2 -> requestType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestType", "request_type", reader)
            }
        }
        reader.endObject()
        // A key never seen throws missingProperty, so {"description":"x","location":"y"} fails on
        // request_type. If a key repeats, the last value wins.
        return ServiceRequestPayload(
            description = description ?: throw Util.missingProperty(
                "description",
                "description",
                reader
            ),
            location = location ?: throw Util.missingProperty("location", "location", reader),
            requestType = requestType ?: throw Util.missingProperty(
                "requestType",
                "request_type",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceRequestPayload?) {
        // Only non-null values can be written; a null must go through a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("location")
        stringAdapter.toJson(writer, value.location)

        writer.name("request_type")
        intAdapter.toJson(writer, value.requestType)

        writer.endObject()
    }
}
