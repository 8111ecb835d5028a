/*
 * Reads and writes OfficeMetadata as a JSON object with building_capacity and
 * approved_requests_count. fromJson tracks which of the two keys appeared in a two-bit mask. When
 * both appeared it calls the primary constructor. Otherwise it uses Kotlin's default-arguments
 * constructor, which is looked up by reflection once and then cached.
 */
package com.brilatix.app.data.officecapacity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OfficeMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<OfficeMetadata>() {

    /**
     * Index 0 maps to bit 1 and buildingCapacity; index 1 maps to bit 2 and approvedRequestsCount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "building_capacity",
        "approved_requests_count"
    )
    /**
     * Both integer properties share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "buildingCapacity"
    )

    @Volatile
    private var constructorRef: Constructor<OfficeMetadata>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OfficeMetadata)"

    override fun fromJson(reader: JsonReader): OfficeMetadata {
        var buildingCapacity: Int? = null
        var approvedRequestsCount: Int? = null
        // All bits start set, and reading a key clears its bit.
        var mask: Int = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    buildingCapacity = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    approvedRequestsCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask == 0xFFFFFFFC.toInt()) {
            OfficeMetadata(
                buildingCapacity = buildingCapacity,
                approvedRequestsCount = approvedRequestsCount
            )
        } else {
            // Example: {"building_capacity":40} leaves mask 0xFFFFFFFE, so approvedRequestsCount
            // takes its default, null.
            val localConstructor = this.constructorRef ?:
                OfficeMetadata::class.java.getDeclaredConstructor(
                    Integer::class.javaObjectType,
                    Integer::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                buildingCapacity,
                approvedRequestsCount,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OfficeMetadata?) {
        // Nulls are refused unless the adapter is wrapped with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("building_capacity")
        // A null property is passed to the adapter, so whether its key appears depends on the
        // writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.buildingCapacity)
        writer.name("approved_requests_count")
        nullableIntAdapter.toJson(writer, value.approvedRequestsCount)
        writer.endObject()
    }
}
