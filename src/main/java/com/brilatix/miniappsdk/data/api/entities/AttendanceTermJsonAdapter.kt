/*
 * Moves AttendanceTerm between its class and a JSON object with keys uuid, description,
 * is_required and type. Reading loops over the object's keys, maps each to an option index and
 * decodes it with a String or Boolean delegate from the given Moshi. Writing emits the four keys
 * in a fixed order, and the writer drops null-valued keys unless serializeNulls is set. Fields
 * whose keys are absent stay null.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttendanceTermJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttendanceTerm>() {
    /**
     * Indexes 0 to 3 here decide which when branch in fromJson receives each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid", "description", "is_required", "type"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uuid")
    /**
     * The boxed Boolean lets is_required accept JSON null; a string such as "true" makes this
     * delegate throw JsonDataException.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "is_required")

    override fun fromJson(reader: JsonReader): AttendanceTerm {
        var uuid: String? = null
        var description: String? = null
        var is_required: Boolean? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> is_required = nullableBooleanAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key is still pending after selectName, so the name and then its
                    // value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttendanceTerm(
            uuid = uuid,
            description = description,
            is_required = is_required,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttendanceTerm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("is_required")
        nullableBooleanAdapter.toJson(writer, value_.is_required)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AttendanceTerm)"
}
