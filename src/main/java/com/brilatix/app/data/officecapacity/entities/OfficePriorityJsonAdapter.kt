/*
 * Serializes OfficePriority to and from a JSON object with the keys id, uuid, description and
 * name. While reading, fromJson stores each known value and clears the matching mask bit. A full
 * set of keys goes straight to the constructor. A partial set goes through the reflective
 * default-arguments constructor, whose lookup is cached in constructorRef. Absent keys therefore
 * end up null, the defaults OfficePriority declares.
 */
package com.brilatix.app.data.officecapacity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OfficePriorityJsonAdapter(moshi: Moshi) : JsonAdapter<OfficePriority>() {

    /**
     * selectName returns these indices, and they drive the branch numbers and bit values below.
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
     * uuid, description and name are all read and written through this single adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid"
    )

    /**
     * Filled on the first incomplete object; a race can look it up twice, and either result is
     * stored and used.
     */
    @Volatile
    private var constructorRef: Constructor<OfficePriority>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OfficePriority)"

    override fun fromJson(reader: JsonReader): OfficePriority {
        var id: Int? = null
        var uuid: String? = null
        var description: String? = null
        var name: String? = null
        // -1 means every property is still unset.
        var mask: Int = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // A name absent from options returns -1; a duplicated name keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // Clearing the bit even for a JSON null makes the explicit null win over the
                    // default.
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
            OfficePriority(
                id = id,
                uuid = uuid,
                description = description,
                name = name
            )
        } else {
            // Example: {"uuid":"a"} leaves mask 0xFFFFFFFD, so id, description and name take their
            // defaults.
            val localConstructor = this.constructorRef ?:
                OfficePriority::class.java.getDeclaredConstructor(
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

    override fun toJson(writer: JsonWriter, value: OfficePriority?) {
        // This throws instead of writing JSON null; nullSafe() provides that behaviour.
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
