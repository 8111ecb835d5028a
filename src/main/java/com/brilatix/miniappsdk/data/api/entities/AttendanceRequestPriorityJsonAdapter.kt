/*
 * Reads and writes AttendanceRequestPriority as a JSON object with keys id, uuid, description and
 * name. fromJson matches each key against a prebuilt option table and hands the value to a
 * delegate adapter taken from the given Moshi. toJson writes the four keys in a fixed order, but
 * the writer drops a key whose value is null unless serializeNulls is set. Missing keys leave
 * fields null, and unknown keys are skipped.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttendanceRequestPriorityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttendanceRequestPriority>() {
    /**
     * Option indexes 0 to 3 follow this key order and must stay in step with the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "uuid", "description", "name"
    )
    /**
     * The boxed Long type makes the delegate accept JSON null and return null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    override fun fromJson(reader: JsonReader): AttendanceRequestPriority {
        var id: Long? = null
        var uuid: String? = null
        var description: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> uuid = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttendanceRequestPriority(
            id = id,
            uuid = uuid,
            description = description,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttendanceRequestPriority?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AttendanceRequestPriority)"
}
