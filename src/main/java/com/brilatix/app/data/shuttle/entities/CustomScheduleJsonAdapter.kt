/*
 * Reads and writes CustomSchedule as a JSON object with one optional time key, and hands the
 * string itself to a nullable String adapter from the supplied Moshi. fromJson records in a
 * bitmask whether time appeared. It then calls the primary constructor directly, or falls back to
 * Kotlin's default-argument constructor, which it looks up by reflection once and caches. toJson
 * rejects a null value and writes the time key from the property.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomSchedule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("time")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "time")

    @Volatile
    private var constructorRef: Constructor<CustomSchedule>? =
        null

    /**
     * Capacity 36 is the exact length: 21 characters for the prefix, 14 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CustomSchedule")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): CustomSchedule {
        reader.beginObject()
        var time: String? = null
        // All bits start set. Reading time clears bit 0, so -2 means present and -1 means absent,
        // and in the absent case the constructor default supplies time.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    time = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            CustomSchedule(
                time = time
            )
        } else {
            val localConstructor: Constructor<CustomSchedule> = this.constructorRef
                    ?: CustomSchedule::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                time, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomSchedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.endObject()
    }
}
