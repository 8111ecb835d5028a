/*
 * Converts OfficeApprovalStatus to and from a JSON object keyed id, uuid, description and name.
 * fromJson reads keys in any order and clears one bit per key it sees. If all four were present it
 * calls the four-argument constructor directly; otherwise it calls a cached reflective constructor
 * so the missing parameters take their declared defaults. toJson always writes the four keys in a
 * fixed order.
 */
package com.brilatix.app.data.officecapacity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OfficeApprovalStatusJsonAdapter(moshi: Moshi) : JsonAdapter<OfficeApprovalStatus>() {

    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * means renumbering the when branches and mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "uuid",
        "description",
        "name"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )
    /**
     * One string adapter is shared by uuid, description and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid"
    )

    @Volatile
    private var constructorRef: Constructor<OfficeApprovalStatus>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OfficeApprovalStatus)"

    override fun fromJson(reader: JsonReader): OfficeApprovalStatus {
        var id: Int? = null
        var uuid: String? = null
        var description: String? = null
        var name: String? = null
        // Starts at -1 with every bit set; a bit still set at the end marks a parameter that
        // should take its default.
        var mask: Int = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped with its value; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null replaces the default
                    // instead of triggering it.
                    mask = mask and 1.inv()
                }
                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask == 0xFFFFFFF0.toInt()) {
            OfficeApprovalStatus(
                id = id,
                uuid = uuid,
                description = description,
                name = name
            )
        } else {
            // Example: {"id":5,"name":"x"} leaves mask 0xFFFFFFF6, with bits 1 and 2 set, so uuid
            // and description use their defaults. This is Kotlin's default-arguments constructor:
            // the values, the int mask, then a marker passed as null.
            val localConstructor = this.constructorRef ?:
                OfficeApprovalStatus::class.java.getDeclaredConstructor(
                    Integer::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                uuid,
                description,
                name,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OfficeApprovalStatus?) {
        // A null value is rejected here; callers that need nulls wrap the adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
