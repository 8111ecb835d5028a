/*
 * Reads and writes MACImplementationResponse as JSON with Moshi. It matches keys against a fixed
 * name table and hands each value to a nullable Int, String or metadata adapter obtained from the
 * supplied Moshi. fromJson walks one object, keeps the last value seen for each key, and builds
 * the response once the object ends. toJson writes the seven fields in the table's order.
 */
package com.brilatix.app.data.macmanager.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Maps the snake_case JSON keys to MACImplementationResponse. Every property defaults to null, so
 * an absent key and an explicit JSON null give the same value.
 */
class MACImplementationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MACImplementationResponse>() {

    /**
     * selectName returns the index of the matching entry here, so these positions must stay in
     * step with the when branches in fromJson; reordering them breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "integration_name",
        "app_name",
        "app_key",
        "app_uuid",
        "instance_uuid",
        "ui_metadata"
    )

    /**
     * javaObjectType requests the boxed Integer adapter, which can carry null; the last argument
     * only labels the property in error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "enabled")

    /**
     * This one String adapter serves all five string fields, although its label names only
     * integrationName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "integrationName")

    private val nullableMobileAccessCredentialingMetadataAdapter: JsonAdapter<MobileAccessCredentialingMetadata?> =
        moshi.adapter(MobileAccessCredentialingMetadata::class.java, emptySet(), "uiMetadata")

    override fun toString(): String = "GeneratedJsonAdapter(MACImplementationResponse)"

    /**
     * Locals start at null, so a key absent from the input leaves its field null. A key that
     * appears twice ends with its later value.
     */
    override fun fromJson(reader: JsonReader): MACImplementationResponse {
        var enabled: Int? = null
        var integrationName: String? = null
        var appName: String? = null
        var appKey: String? = null
        var appUuid: String? = null
        var instanceUuid: String? = null
        var uiMetadata: MobileAccessCredentialingMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a value has the wrong JSON type, the delegate adapter's error propagates and
                // no response is built.
                0 -> enabled = nullableIntAdapter.fromJson(reader)
                1 -> integrationName = nullableStringAdapter.fromJson(reader)
                2 -> appName = nullableStringAdapter.fromJson(reader)
                3 -> appKey = nullableStringAdapter.fromJson(reader)
                4 -> appUuid = nullableStringAdapter.fromJson(reader)
                5 -> instanceUuid = nullableStringAdapter.fromJson(reader)
                6 -> uiMetadata = nullableMobileAccessCredentialingMetadataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The response is assembled only after the whole object, including skipped keys, has been
        // consumed.
        reader.endObject()
        return MACImplementationResponse(
            enabled = enabled,
            integrationName = integrationName,
            appName = appName,
            appKey = appKey,
            appUuid = appUuid,
            instanceUuid = instanceUuid,
            uiMetadata = uiMetadata
        )
    }

    override fun toJson(writer: JsonWriter, value_: MACImplementationResponse?) {
        // Individual fields may be null, but the whole value may not be null here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        // Null fields are passed to the delegates. Whether they appear as JSON null or are left
        // out depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.enabled)
        writer.name("integration_name")
        nullableStringAdapter.toJson(writer, value_.integrationName)
        writer.name("app_name")
        nullableStringAdapter.toJson(writer, value_.appName)
        writer.name("app_key")
        nullableStringAdapter.toJson(writer, value_.appKey)
        writer.name("app_uuid")
        nullableStringAdapter.toJson(writer, value_.appUuid)
        writer.name("instance_uuid")
        nullableStringAdapter.toJson(writer, value_.instanceUuid)
        writer.name("ui_metadata")
        nullableMobileAccessCredentialingMetadataAdapter.toJson(writer, value_.uiMetadata)
        writer.endObject()
    }
}
