/*
 * Reads and writes AccessMetadata, where "status" and "uuid" are both optional nullable strings.
 * fromJson records in a bit mask which keys appeared. When both appeared it uses the plain
 * constructor. When any is missing it uses a reflective defaults constructor, cached in
 * constructorRef, so the class's own default values fill the gaps.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
class AccessMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<AccessMetadata>() {
    private val options = JsonReader.Options.of("status", "uuid")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(" + "AccessMetadata" + ")"

    override fun fromJson(reader: JsonReader): AccessMetadata {
        var status: String? = null
        var uuid: String? = null
        // Starts with all bits set, and each set bit marks a parameter to be defaulted. Reading a
        // key clears its bit: bit 0 for status, bit 1 for uuid.
        var constructorMask_ = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept rather than replaced by the default.
                    constructorMask_ = constructorMask_ and 0b1.inv()
                }
                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    constructorMask_ = constructorMask_ and 0b10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 of -1 gives -4, meaning both keys were present. Only status gives
        // -3 and only uuid gives -2, and both of those take the defaults path.
        return if (constructorMask_ == -4) {
            AccessMetadata(status, uuid)
        } else {
            // Use the synthetic defaults constructor for properties absent from the JSON.
            val result_ = constructorRef ?: AccessMetadata::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            result_.newInstance(status, uuid, constructorMask_, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AccessMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<AccessMetadata>? = null
}
