/*
 * Converts InitDataResponseCompany to and from a JSON object with the keys uuid and name. fromJson
 * reads the object one key at a time and matches each name against options. It stores each value
 * through the shared string adapter and tracks in a bitmask which keys appeared. That mask then
 * selects either the plain constructor or the cached synthetic one. toJson writes both keys in a
 * fixed order.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class InitDataResponseCompanyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InitDataResponseCompany>() {

    /**
     * selectName returns the position in this list, so uuid is 0 and name is 1, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    @Volatile
    private var constructorRef: Constructor<InitDataResponseCompany>? = null

    /**
     * Capacity 45 is the exact length: 21 characters of prefix, 23 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("InitDataResponseCompany").append(')')
    }

    override fun fromJson(reader: JsonReader): InitDataResponseCompany {
        var uuid: String? = null
        var name: String? = null
        // Every bit starts set, and each key read clears its own bit, so a bit still set means
        // that key was absent. A repeated key overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were read. If only uuid was read, the
        // mask is -2 and name gets its default.
        if (mask == -4) {
            return InitDataResponseCompany(uuid, name)
        } else {
            // Some fields were absent: use the synthetic constructor so their defaults apply
            @Suppress("UNCHECKED_CAST")
            var constructorRefLocal = this.constructorRef
            if (constructorRefLocal == null) {
                constructorRefLocal = InitDataResponseCompany::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRefLocal
            }
            return constructorRefLocal.newInstance(uuid, name, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: InitDataResponseCompany?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
