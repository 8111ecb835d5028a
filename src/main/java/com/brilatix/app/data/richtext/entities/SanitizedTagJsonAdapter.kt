/*
 * Reads and writes SanitizedTag JSON. fromJson records which keys appeared in a bit mask and then
 * picks the primary constructor or Kotlin's synthetic defaults constructor. toJson writes both
 * fields, nulls included.
 */
package com.brilatix.app.data.richtext.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Moshi JsonAdapter for [SanitizedTag], written in the form of a generated adapter.
 */
class SanitizedTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SanitizedTag>() {
    /**
     * Index order matters: selectName returns 0 for uuid and 1 for tag, matching the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uuid", "tag")

    /**
     * One nullable String adapter serves both fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "uuid"
        )

    /**
     * This caches the reflective constructor lookup. If two threads race, each may look it up
     * once, which is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<SanitizedTag>? = null

    override fun toString(): String {
        return buildString(capacity = 34) {
            append("GeneratedJsonAdapter(")
            append("SanitizedTag")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SanitizedTag {
        var uuid: String? = null
        var tag: String? = null
        // A set bit means that parameter was not seen and should take its default. Bit 0 is uuid
        // and bit 1 is tag.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit marks uuid as supplied, even when its value is null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit marks tag as supplied, even when its value is null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys seen leaves 0xfffffffc. If only uuid is seen, the mask is 0xfffffffe, so the
        // synthetic constructor below fills tag with its empty-string default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters have defaults, no need to bother looking up the constructor
            SanitizedTag(
                uuid = uuid,
                tag = tag
            )
        } else {
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // Kotlin's defaults constructor takes the parameters, then the int mask, then a
                // DefaultConstructorMarker, which is passed as null when it is called.
                localConstructorRef = SanitizedTag::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructorRef
            }
            // Call the synthetic constructor directly
            localConstructorRef.newInstance(uuid, tag, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SanitizedTag?
    ) {
        // A null top-level value is rejected here. Nullable callers must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.endObject()
    }
}
