/*
 * Converts Context to and from a five-field JSON object. fromJson collects each key into a
 * nullable local, skipping unknown keys, and builds Context only when all five were read. toJson
 * writes the five keys in a fixed order through one shared String adapter.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Context>() {

    /**
     * The order here sets the indices that selectName returns, 0 for user_uuid through 4 for
     * appwl, and the when branches in fromJson rely on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_uuid",
        "building_uuid",
        "app_uuid",
        "appver",
        "appwl"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "userUUID"
    )

    /**
     * Expects the reader at the start of an object. If a key repeats, the later value wins because
     * each branch just reassigns its local.
     */
    override fun fromJson(reader: JsonReader): Context {
        reader.beginObject()

        var userUUID: String? = null
        var buildingUUID: String? = null
        var appUUID: String? = null
        var appver: String? = null
        var appwl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a known key fails at once rather than counting as absent.
                0 -> userUUID = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userUUID", "user_uuid", reader)
                1 -> buildingUUID = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buildingUUID", "building_uuid", reader)
                2 -> appUUID = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appUUID", "app_uuid", reader)
                3 -> appver = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appver", "appver", reader)
                4 -> appwl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appwl", "appwl", reader)
            }
        }

        reader.endObject()
        // A key never seen leaves its local null. For an object holding only user_uuid,
        // building_uuid is the first checked and throws.
        return Context(
            userUUID = userUUID ?: throw Util.missingProperty(
                "userUUID",
                "user_uuid",
                reader
            ),
            buildingUUID = buildingUUID ?: throw Util.missingProperty(
                "buildingUUID",
                "building_uuid",
                reader
            ),
            appUUID = appUUID ?: throw Util.missingProperty(
                "appUUID",
                "app_uuid",
                reader
            ),
            appver = appver ?: throw Util.missingProperty(
                "appver",
                "appver",
                reader
            ),
            appwl = appwl ?: throw Util.missingProperty(
                "appwl",
                "appwl",
                reader
            )
        )
    }

    /**
     * Null values are refused; wrap the adapter in nullSafe to write them.
     */
    override fun toJson(writer: JsonWriter, value_: Context?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_uuid")
        stringAdapter.toJson(writer, value_.userUUID)
        writer.name("building_uuid")
        stringAdapter.toJson(writer, value_.buildingUUID)
        writer.name("app_uuid")
        stringAdapter.toJson(writer, value_.appUUID)
        writer.name("appver")
        stringAdapter.toJson(writer, value_.appver)
        writer.name("appwl")
        stringAdapter.toJson(writer, value_.appwl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Context)"
}
