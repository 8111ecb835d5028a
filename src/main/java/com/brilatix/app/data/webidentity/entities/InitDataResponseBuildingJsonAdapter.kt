/*
 * Converts InitDataResponseBuilding to and from JSON. The four string keys are read through one
 * shared nullable String adapter and the theme key through a nullable InitDataResponseTheme
 * adapter. fromJson collects values into locals and builds the object after the JSON object ends,
 * and toJson writes all five keys back in the order of options.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InitDataResponseBuildingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InitDataResponseBuilding>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson map each
     * position to a property, so reordering keys means reordering branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uuid", "currency_type", "timezone", "theme")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableInitDataResponseThemeAdapter: JsonAdapter<InitDataResponseTheme?> =
        moshi.adapter(InitDataResponseTheme::class.java, emptySet(), "theme")

    override fun toString(): String = "GeneratedJsonAdapter(InitDataResponseBuilding)"

    override fun fromJson(reader: JsonReader): InitDataResponseBuilding {
        reader.beginObject()
        var name: String? = null
        var uuid: String? = null
        var currencyType: String? = null
        var timezone: String? = null
        var theme: InitDataResponseTheme? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> uuid = nullableStringAdapter.fromJson(reader)
                2 -> currencyType = nullableStringAdapter.fromJson(reader)
                3 -> timezone = nullableStringAdapter.fromJson(reader)
                4 -> theme = nullableInitDataResponseThemeAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options return -1, and both the name and the value are skipped
                    // so unknown fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence bitmask is needed here: every default is null, so a key left unset gives the
        // same value the default would.
        return InitDataResponseBuilding(name, uuid, currencyType, timezone, theme)
    }

    override fun toJson(writer: JsonWriter, value_: InitDataResponseBuilding?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("currency_type")
        nullableStringAdapter.toJson(writer, value_.currencyType)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)
        writer.name("theme")
        nullableInitDataResponseThemeAdapter.toJson(writer, value_.theme)
        writer.endObject()
    }
}
