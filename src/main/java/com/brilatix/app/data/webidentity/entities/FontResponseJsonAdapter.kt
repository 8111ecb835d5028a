/*
 * Reads and writes FontResponse as a JSON object with Moshi, using one String adapter for both
 * keys. fromJson records in a two-bit mask which keys appeared. When either key is missing it uses
 * Kotlin's defaults constructor, which is looked up once and cached.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FontResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FontResponse>() {
  /**
   * Index 0 is url and index 1 is font_family, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "font_family")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "url")
  @Volatile
  private var constructorRef: Constructor<FontResponse>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FontResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): FontResponse {
      var url: String? = null
      var fontFamily: String? = null
      // Bit 0 clears when url is read and bit 1 when font_family is read. Unknown keys leave the
      // mask alone.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            url = nullableStringAdapter.fromJson(reader)
            mask = mask and 1.inv()
          }
          1 -> {
            fontFamily = nullableStringAdapter.fromJson(reader)
            mask = mask and 2.inv()
          }
        }
      }
      reader.endObject()
      // 0xfffffffc means both bits were cleared. For example, JSON with only url gives mask
      // 0xfffffffe, so the constructor below receives it with bit 1 set and fontFamily takes its
      // null default.
      return if (mask == 0xfffffffc.toInt()) {
        // Every parameter was read, invoke the constructor directly.
        FontResponse(
            url = url,
            fontFamily = fontFamily,
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<FontResponse> =
            this.constructorRef ?: FontResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        localConstructor.newInstance(
            url,
            fontFamily,
            mask,
            null
        )
      }
    }

  override fun toJson(writer: JsonWriter, value_: FontResponse?) {
    // Only non-null values are accepted here. A null is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("font_family")
    nullableStringAdapter.toJson(writer, value_.fontFamily)
    writer.endObject()
  }
}
