/*
 * Reads and writes AmenityDetails as a JSON object with thirteen string keys. fromJson matches
 * each key by its index in options and keeps the value in a local, then clears that index's bit in
 * an int mask. The mask then picks either the plain constructor or a reflectively found one that
 * supplies defaults. toJson writes the same thirteen keys in the same order, and maps
 * image_alt_text to imageAltText in both directions. constructorRef is the only state kept between
 * calls.
 */
package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AmenityDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmenityDetails>() {

    /**
     * An entry's position is the index selectName returns, so it must match its when branch and
     * its mask bit, 1 shl index. Moving one entry without the others sends values to the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "slug",
        "name",
        "name_uuid",
        "description",
        "description_uuid",
        "html_description",
        "image_url",
        "image_url_uuid",
        "icon_class",
        "type",
        "directions",
        "image_alt_text"
    )

    /**
     * All thirteen properties are String?, so this one adapter reads and writes each of them, and
     * a JSON null comes back as a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid"
    )

    @Volatile
    private var constructorRef: Constructor<AmenityDetails>? = null

    /**
     * Capacity 36 is the exact length of the result: 21 prefix characters, 14 for the type name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("AmenityDetails")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AmenityDetails {
        var uuid: String? = null
        var slug: String? = null
        var name: String? = null
        var name_uuid: String? = null
        var description: String? = null
        var description_uuid: String? = null
        var html_description: String? = null
        var image_url: String? = null
        var image_url_uuid: String? = null
        var icon_class: String? = null
        var type: String? = null
        var directions: String? = null
        var image_alt_text: String? = null
        // All 32 bits start set and each key read clears its own bit, so a bit still set among the
        // low 13 marks a key that never appeared. A key given as null still clears its bit, so
        // that property gets null rather than its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one and its bit stays
            // cleared.
            when (reader.selectName(options)) {
                0 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    name_uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    description_uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    html_description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    image_url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    image_url_uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    icon_class = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    directions = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    image_alt_text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue passes over a whole nested object or array under an unknown key
                    // without building anything from it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read; otherwise the synthetic constructor fills in the defaults for the missing ones.
        if (mask == 0xffffe000.toInt()) {
            // 0xffffe000 is -1 with bits 0 to 12 cleared. It is reached only when all thirteen
            // keys were read, and this branch needs no reflection.
            @Suppress("UNCHECKED_CAST")
            return AmenityDetails(
                uuid = uuid,
                slug = slug,
                name = name,
                name_uuid = name_uuid,
                description = description,
                description_uuid = description_uuid,
                html_description = html_description,
                image_url = image_url,
                image_url_uuid = image_url_uuid,
                icon_class = icon_class,
                type = type,
                directions = directions,
                imageAltText = image_alt_text,
            )
        } else {
            // The parameter types list the thirteen properties in declaration order, then the int
            // mask, then the marker class. If they stop matching the class, the lookup fails at
            // runtime. Example: with every key but uuid present, the mask is 0xffffe001, and bit 0
            // makes uuid take its default instead of the null passed for it.
            val localConstructor: Constructor<AmenityDetails> = this.constructorRef ?:
            AmenityDetails::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // The final null fills the marker slot, which only keeps this constructor's signature
            // apart from the primary one.
            return localConstructor.newInstance(
                uuid,
                slug,
                name,
                name_uuid,
                description,
                description_uuid,
                html_description,
                image_url,
                image_url_uuid,
                icon_class,
                type,
                directions,
                image_alt_text,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; wrapping with nullSafe handles null before
     * this method runs. Null properties go to the writer as nulls, and whether their names are
     * kept depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AmenityDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("name_uuid")
        nullableStringAdapter.toJson(writer, value_.name_uuid)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("description_uuid")
        nullableStringAdapter.toJson(writer, value_.description_uuid)
        writer.name("html_description")
        nullableStringAdapter.toJson(writer, value_.html_description)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.image_url)
        writer.name("image_url_uuid")
        nullableStringAdapter.toJson(writer, value_.image_url_uuid)
        writer.name("icon_class")
        nullableStringAdapter.toJson(writer, value_.icon_class)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("directions")
        nullableStringAdapter.toJson(writer, value_.directions)
        writer.name("image_alt_text")
        nullableStringAdapter.toJson(writer, value_.imageAltText)
        writer.endObject()
    }

}
