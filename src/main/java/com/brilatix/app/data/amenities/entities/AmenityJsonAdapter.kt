/*
 * Maps Amenity to and from a JSON object of twelve keys, several of which differ from the property
 * names, such as amenity_uuid for uuid and amenity_weight for amenityWeight. fromJson picks a
 * typed adapter for each key through its options index, stores the value in a local and clears
 * that index's bit in a mask. The mask then chooses between the plain constructor and a cached
 * reflective one that fills in defaults. toJson emits the same twelve keys in options order, so
 * output read back lands in the same properties.
 */
package com.brilatix.app.data.amenities.entities

import com.brilatix.app.data.homecontent.entities.Attachable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AmenityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Amenity>() {

    /**
     * The index of each name here is what selectName yields, and the when branch and mask bit rely
     * on it. The trailing comma adds no entry.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amenity_uuid",
        "amenity_name",
        "description",
        "image_url",
        "amenity_weight",
        "user_rating",
        "cta_url",
        "cta_label",
        "attachable_type",
        "attachable_id",
        "attachable",
        "image_alt_text",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid"
    )

    /**
     * Used for both amenity_weight and user_rating. javaObjectType asks for the boxed Integer so
     * null is allowed. A number that cannot be read exactly as an int, such as 2.5, fails the
     * read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "amenityWeight"
    )

    /**
     * Boxed Long for attachable_id, so the value may be null or exceed the int range.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "attachableId"
    )

    /**
     * Delegates the nested attachable object to whatever adapter this Moshi instance supplies for
     * Attachable.
     */
    private val nullableAttachableAdapter: JsonAdapter<Attachable?> =
        moshi.adapter(Attachable::class.java, emptySet(), "attachable")

    /**
     * Kept after the first read that lacks a key, so later such reads skip the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Amenity>? = null

    /**
     * 29 is the exact length: 21 prefix characters, 7 for the type name, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("Amenity")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Amenity {
        var uuid: String? = null
        var name: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var amenityWeight: Int? = null
        var userRating: Int? = null
        var ctaUrl: String? = null
        var ctaLabel: String? = null
        var attachableType: String? = null
        var attachableId: Long? = null
        var attachable: Attachable? = null
        var imageAltText: String? = null
        // Starts as all ones; reading key i clears bit i, even when its value is null. Example: an
        // object with only amenity_uuid and amenity_name ends with mask 0xfffffffc, leaving bits 2
        // to 11 set for the ten missing keys.
        var mask: Int = -1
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
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    amenityWeight = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    userRating = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    ctaUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    ctaLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    attachableType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    attachableId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    // The Attachable adapter consumes the nested value entirely, so the loop
                    // resumes at the next key.
                    attachable = nullableAttachableAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    imageAltText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key, whatever shape the unknown value has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read; otherwise the synthetic constructor fills in the defaults for the missing ones.
        if (mask == 0xfffff000.toInt()) {
            // 0xfffff000 means bits 0 to 11 are all clear, which happens only when each of the
            // twelve keys appeared at least once.
            @Suppress("UNCHECKED_CAST")
            return Amenity(
                uuid = uuid,
                name = name,
                description = description,
                imageUrl = imageUrl,
                amenityWeight = amenityWeight,
                userRating = userRating,
                ctaUrl = ctaUrl,
                ctaLabel = ctaLabel,
                attachableType = attachableType,
                attachableId = attachableId,
                attachable = attachable,
                imageAltText = imageAltText,
            )
        } else {
            // Types follow the property order, with Int and Long as boxed classes to match the
            // nullable properties, then the int mask, then the marker. If one is out of place,
            // getDeclaredConstructor throws.
            val localConstructor: Constructor<Amenity> = this.constructorRef ?:
            Amenity::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Attachable::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // Set mask bits tell the constructor which arguments to replace with defaults, so the
            // nulls passed for missing keys are ignored. The closing null fills the marker slot.
            return localConstructor.newInstance(
                uuid,
                name,
                description,
                imageUrl,
                amenityWeight,
                userRating,
                ctaUrl,
                ctaLabel,
                attachableType,
                attachableId,
                attachable,
                imageAltText,
                mask,
                null
            )
        }
    }

    /**
     * Null input throws rather than writing JSON null. Every property is written, nulls included,
     * under the key fromJson reads for it, with the Attachable adapter writing the nested object.
     */
    override fun toJson(writer: JsonWriter, value_: Amenity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amenity_uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("amenity_name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("amenity_weight")
        nullableIntAdapter.toJson(writer, value_.amenityWeight)
        writer.name("user_rating")
        nullableIntAdapter.toJson(writer, value_.userRating)
        writer.name("cta_url")
        nullableStringAdapter.toJson(writer, value_.ctaUrl)
        writer.name("cta_label")
        nullableStringAdapter.toJson(writer, value_.ctaLabel)
        writer.name("attachable_type")
        nullableStringAdapter.toJson(writer, value_.attachableType)
        writer.name("attachable_id")
        nullableLongAdapter.toJson(writer, value_.attachableId)
        writer.name("attachable")
        nullableAttachableAdapter.toJson(writer, value_.attachable)
        writer.name("image_alt_text")
        nullableStringAdapter.toJson(writer, value_.imageAltText)
        writer.endObject()
    }

}
