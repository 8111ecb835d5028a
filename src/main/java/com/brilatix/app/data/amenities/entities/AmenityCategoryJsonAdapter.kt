/*
 * Reads and writes AmenityCategory JSON through Moshi's streaming reader and writer. fromJson
 * walks the object's names, matches each against a fixed option list, decodes the value with a
 * per-type delegate adapter and records in a bit mask which fields appeared. When all five
 * appeared it calls the primary constructor; otherwise it builds the object reflectively through
 * the Kotlin default-argument constructor and caches that lookup. toJson emits the same five names
 * in a fixed order.
 */
package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AmenityCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmenityCategory>() {
    /**
     * selectName returns a name's index in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category_uuid",
        "category_name", "category_weight", "typename", "amenities")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "categoryWeight")

    private val nullableListOfAmenityAdapter: JsonAdapter<List<Amenity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Amenity::class.java),
            emptySet(), "amenities")

    @Volatile
    private var constructorRef: Constructor<AmenityCategory>? = null

    /**
     * 37 is the exact length of GeneratedJsonAdapter(AmenityCategory).
     */
    override fun toString(): String = buildString(
        capacity = 37
    ) {
        append("GeneratedJsonAdapter(").append("AmenityCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): AmenityCategory {
        var uuid: String? = null
        var name: String? = null
        var categoryWeight: Int? = null
        var typename: String? = null
        var amenities: List<Amenity>? = null
        // All bits start set; each field read clears its own bit (uuid bit 0 through amenities bit
        // 4), even when the JSON value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    categoryWeight = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    typename = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    amenities = nullableListOfAmenityAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means the low five bits are all cleared, so every field was present; for
        // example, JSON with only category_uuid and amenities leaves mask 0xffffffee and the else
        // branch runs.
        if (mask == 0xffffffe0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return AmenityCategory(
                uuid = uuid,
                name = name,
                categoryWeight = categoryWeight,
                typename = typename,
                amenities = amenities
            )
        } else {
            val localConstructor: Constructor<AmenityCategory> = this.constructorRef ?:
                AmenityCategory::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Each still-set bit in mask tells the default constructor to use that parameter's
            // declared default, and the final null fills the marker parameter.
            return localConstructor.newInstance(
                uuid,
                name,
                categoryWeight,
                typename,
                amenities,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AmenityCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("category_name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("category_weight")
        nullableIntAdapter.toJson(writer, value_.categoryWeight)
        writer.name("typename")
        nullableStringAdapter.toJson(writer, value_.typename)
        writer.name("amenities")
        nullableListOfAmenityAdapter.toJson(writer, value_.amenities)
        writer.endObject()
    }
}
