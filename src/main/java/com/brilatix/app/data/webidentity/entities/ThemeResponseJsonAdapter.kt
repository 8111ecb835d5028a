/*
 * Reads and writes ThemeResponse as JSON with Moshi, using the keys primary1, primary2,
 * primary_font_color and font. A name-selection table and two delegate adapters turn the first
 * three keys into nullable strings and the font key into a FontsHolderResponse. While fromJson
 * reads, it keeps a bit mask of which keys it saw. It then calls either the plain constructor or a
 * cached reflective constructor that fills in defaults for the keys that were missing.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThemeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThemeResponse>() {
    /**
     * The order here sets the indexes that selectName returns, which the branches in fromJson
     * match on: 0 to 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("primary1", "primary2", "primary_font_color", "font")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "primary1")

    private val nullableFontsHolderResponseAdapter:
            JsonAdapter<FontsHolderResponse?> =
        moshi.adapter<FontsHolderResponse?>(FontsHolderResponse::class.java, emptySet(), "font")

    @Volatile
    private var constructorRef:
        Constructor<ThemeResponse>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ThemeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ThemeResponse {
        var primary1: String? = null
        var primary2: String? = null
        var primaryFontColor: String? = null
        var font: FontsHolderResponse? = null
        // Every bit starts set, and each key that is read clears its own bit (1, 2, 4, 8). A key
        // that holds JSON null still clears its bit, so the null replaces the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    primary1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    primary2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    primaryFontColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    font = nullableFontsHolderResponseAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four keys were present only when the low four bits are cleared, giving 0xfffffff0.
        // If only primary1 and font came, the mask is 0xfffffff6.
        if (mask == 0xfffffff0.toInt()) {
            return ThemeResponse(
                primary1 = primary1,
                primary2 = primary2,
                primaryFontColor = primaryFontColor,
                font = font
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence mask
            val localConstructor: Constructor<ThemeResponse> = this.constructorRef ?:
            ThemeResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, FontsHolderResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it}
            // The set bits in the mask (2 and 4 in the example above) make Kotlin's defaults
            // constructor use the declared defaults for primary2 and primaryFontColor; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                primary1,
                primary2,
                primaryFontColor,
                font,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ThemeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written every time, and null properties are passed to the nullable
        // adapters.
        writer.beginObject()
        writer.name("primary1")
        nullableStringAdapter.toJson(writer, value_.primary1)
        writer.name("primary2")
        nullableStringAdapter.toJson(writer, value_.primary2)
        writer.name("primary_font_color")
        nullableStringAdapter.toJson(writer, value_.primaryFontColor)
        writer.name("font")
        nullableFontsHolderResponseAdapter.toJson(writer, value_.font)
        writer.endObject()
    }
}
