/*
 * Converts OrganizationVertical objects to and from JSON with Moshi's streaming reader and writer.
 * Three adapters obtained once from the supplied Moshi instance handle the Long, String and Int
 * fields. No field is required: missing keys and JSON nulls both leave the property null, and
 * unknown keys are skipped. Writing emits all ten keys in one fixed order.
 */
package com.brilatix.livesafe.data.organizations.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrganizationVerticalJsonAdapter(moshi: Moshi) : JsonAdapter<OrganizationVertical>() {

    /**
     * The index of each name is what selectName returns in fromJson; reordering this list without
     * updating the branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "uuid", "name", "label", "description", "api_code", "vertical_id", "created_at",
        "updated_at", "deleted_at"
    )
    /**
     * Boxed Long, unlike the organization id, so a JSON null id is accepted here.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "verticalId")

    /**
     * Fields start as null and are overwritten as keys are seen, so a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): OrganizationVertical {
        var id: Long? = null
        var uuid: String? = null
        var name: String? = null
        var label: String? = null
        var description: String? = null
        var apiCode: String? = null
        var verticalId: Int? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> uuid = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> label = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> apiCode = nullableStringAdapter.fromJson(reader)
                6 -> verticalId = nullableIntAdapter.fromJson(reader)
                7 -> createdAt = nullableStringAdapter.fromJson(reader)
                8 -> updatedAt = nullableStringAdapter.fromJson(reader)
                9 -> deletedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key returns -1; skipping its name and value lets extra keys
                    // from the server pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must consume the closing brace before returning so the caller's reader continues after
        // this object.
        reader.endObject()
        // Arguments are positional and must follow the constructor's order exactly, since several
        // share a type and a swap would still compile.
        return OrganizationVertical(
            id, uuid, name, label, description, apiCode, verticalId, createdAt, updatedAt,
            deletedAt
        )
    }

    /**
     * Rejects null instead of writing it; wrap with nullSafe() when the value may be absent.
     */
    override fun toJson(writer: JsonWriter, value: OrganizationVertical?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("api_code")
        nullableStringAdapter.toJson(writer, value.apiCode)
        writer.name("vertical_id")
        nullableIntAdapter.toJson(writer, value.verticalId)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(OrganizationVertical)"
}
