/*
 * Reads and writes AmenityPaging as a JSON object with the keys previous and next. fromJson clears
 * bit 0 or bit 1 of a mask as each key is read. It then uses the plain constructor when both keys
 * appeared, and otherwise a reflective defaults constructor cached in constructorRef. toJson
 * writes both keys back.
 */
package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AmenityPagingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmenityPaging>() {

    /**
     * Index 0 is previous and index 1 is next, matching the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("previous", "next")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "previous"
    )

    @Volatile
    private var constructorRef: Constructor<AmenityPaging>? = null

    /**
     * 35 is the exact length: 21 prefix characters, 13 for the type name, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("AmenityPaging")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AmenityPaging {
        var previous: String? = null
        var next: String? = null
        // Example: {"next":"x"} clears only bit 1, giving 0xfffffffd. That differs from
        // 0xfffffffc, so the reflective path runs and bit 0 gives previous its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read; otherwise the synthetic constructor fills in the defaults for the missing ones.
        if (mask == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return AmenityPaging(
                previous = previous,
                next = next,
            )
        } else {
            // The two String types, then the int mask and the marker class, must match the class's
            // defaults constructor, or the lookup throws.
            val localConstructor: Constructor<AmenityPaging> = this.constructorRef ?:
            AmenityPaging::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                previous,
                next,
                mask,
                null
            )
        }
    }

    /**
     * Null input throws. Both keys are always written, and null values are passed to the writer as
     * nulls.
     */
    override fun toJson(writer: JsonWriter, value_: AmenityPaging?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.endObject()
    }

}
