/*
 * Converts InitDataResponseTheme to and from a JSON object with keys primary1, primary2,
 * primary_font_color and font. fromJson matches each key against options and reads strings with
 * one shared adapter and font with the FontsHolder adapter. It tracks in a bitmask which keys were
 * seen. If every key is present, the plain constructor runs. Otherwise a cached synthetic
 * constructor receives the mask so that missing fields, notably primary_font_color with its
 * empty-string default, take their declared defaults. toJson writes all four keys in a fixed
 * order.
 */
package com.brilatix.app.data.webidentity.entities

import com.brilatix.app.data.theme.entities.FontsHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class InitDataResponseThemeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InitDataResponseTheme>() {

    /**
     * Positions 0 to 3 here are the branch numbers in fromJson and the bits 1, 2, 4 and 8 cleared
     * there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "primary1",
        "primary2",
        "primary_font_color",
        "font",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "primary1")

    private val nullableFontsHolderAdapter: JsonAdapter<FontsHolder?> =
        moshi.adapter(FontsHolder::class.java, emptySet(), "font")

    /**
     * Filled on the first partial object and reused afterwards. Volatile so that other threads see
     * the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InitDataResponseTheme>? = null

    /**
     * 43 is the exact length: 21 characters of prefix, 21 of class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("InitDataResponseTheme").append(')')
    }

    override fun fromJson(reader: JsonReader): InitDataResponseTheme {
        var primary1: String? = null
        var primary2: String? = null
        // Starts null rather than the declared empty string, so an explicit JSON null stays null.
        // The empty string is applied only by the synthetic constructor when the key is absent.
        var primaryFontColor: String? = null
        var font: FontsHolder? = null
        // Each key read clears its bit, so bits still set mark the keys that were missing.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    primary1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    primary2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    primaryFontColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    font = nullableFontsHolderAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared. If only primary_font_color is missing, bit 2 stays
        // set, the mask is -12, and the synthetic constructor fills that field with an empty
        // string.
        if (mask == -16) {
            return InitDataResponseTheme(primary1, primary2, primaryFontColor, font)
        } else {
            // Some fields were absent: use the synthetic constructor so their defaults apply
            @Suppress("UNCHECKED_CAST")
            var constructorRefLocal = constructorRef
            if (constructorRefLocal == null) {
                // The parameter types must follow the data class's property order, followed by the
                // int mask and the marker type, or the lookup fails.
                constructorRefLocal = InitDataResponseTheme::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, FontsHolder::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructorRefLocal
            }
            return constructorRefLocal.newInstance(primary1, primary2, primaryFontColor, font, mask, null)
        }
    }

    /**
     * Writes every property back under its JSON name, so a value read with an empty-string default
     * is written out as an empty string.
     */
    override fun toJson(writer: JsonWriter, value_: InitDataResponseTheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primary1")
        nullableStringAdapter.toJson(writer, value_.primary1)
        writer.name("primary2")
        nullableStringAdapter.toJson(writer, value_.primary2)
        writer.name("primary_font_color")
        nullableStringAdapter.toJson(writer, value_.primaryFontColor)
        writer.name("font")
        nullableFontsHolderAdapter.toJson(writer, value_.font)
        writer.endObject()
    }
}
