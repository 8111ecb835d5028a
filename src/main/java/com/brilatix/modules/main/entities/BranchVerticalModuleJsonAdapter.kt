/*
 * Reads and writes BranchVerticalModule as a JSON object. Reading walks each name, matches it by
 * index against a fixed options table and hands the value to a per-field delegate adapter. Writing
 * emits both keys in a fixed order through the same delegates.
 */
package com.brilatix.modules.main.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BranchVerticalModuleJsonAdapter(moshi: Moshi) :
    JsonAdapter<BranchVerticalModule>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is vertical, 1 is
     * app_instance_config_uuid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vertical",
        "app_instance_config_uuid")

    /**
     * Looked up from the Moshi instance given to the constructor, so whichever DeepLinkScreen
     * adapter that instance holds decodes the vertical value.
     */
    private val nullableDeepLinkScreenAdapter: JsonAdapter<DeepLinkScreen?> =
        moshi.adapter(DeepLinkScreen::class.java, emptySet(), "vertical")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appInstanceConfigUUID")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BranchVerticalModule").append(')')
    }

    override fun fromJson(reader: JsonReader): BranchVerticalModule {
        var vertical: DeepLinkScreen? = null
        var appInstanceConfigUUID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index or -1. A repeated key overwrites the earlier
            // value, and a missing key leaves the variable null.
            when (reader.selectName(options)) {
                0 -> vertical = nullableDeepLinkScreenAdapter.fromJson(reader)
                1 -> appInstanceConfigUUID = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object leaves both fields null, e.g. {} yields BranchVerticalModule(null,
        // null).
        return BranchVerticalModule(
                vertical = vertical,
                appInstanceConfigUUID = appInstanceConfigUUID
            )
    }

    override fun toJson(writer: JsonWriter, value: BranchVerticalModule?) {
        // A null module is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vertical")
        nullableDeepLinkScreenAdapter.toJson(writer, value.vertical)
        writer.name("app_instance_config_uuid")
        nullableStringAdapter.toJson(writer, value.appInstanceConfigUUID)
        writer.endObject()
    }
}
