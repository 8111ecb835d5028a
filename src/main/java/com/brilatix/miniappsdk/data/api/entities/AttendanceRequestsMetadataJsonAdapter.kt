/*
 * Converts AttendanceRequestsMetadata to and from a JSON object with keys building_capacity and
 * approved_requests_count. fromJson walks the object once, matching keys by index and decoding
 * each with one shared Int adapter. toJson writes both keys, though a null value is left out
 * unless the writer has serializeNulls set. Keys not in the table are dropped.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttendanceRequestsMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttendanceRequestsMetadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "building_capacity", "approved_requests_count"
    )
    /**
     * One boxed Int adapter serves both fields; a JSON null decodes to null, not to zero.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "buildingCapacity")

    override fun fromJson(reader: JsonReader): AttendanceRequestsMetadata {
        var buildingCapacity: Int? = null
        var approvedRequestsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"approved_requests_count": 5, "x": 1} sets approvedRequestsCount to 5 via
            // index 1, skips x through the -1 branch, and leaves buildingCapacity null.
            when (reader.selectName(options)) {
                0 -> buildingCapacity = nullableIntAdapter.fromJson(reader)
                1 -> approvedRequestsCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttendanceRequestsMetadata(
            buildingCapacity = buildingCapacity,
            approvedRequestsCount = approvedRequestsCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttendanceRequestsMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("building_capacity")
        nullableIntAdapter.toJson(writer, value_.buildingCapacity)
        writer.name("approved_requests_count")
        nullableIntAdapter.toJson(writer, value_.approvedRequestsCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AttendanceRequestsMetadata)"
}
