/*
 * Converts Font to and from JSON. fromJson reads "url" and "font_family" in any order, skips other
 * keys and records in a bit mask which of the two appeared. With both present it calls the Font
 * constructor directly. Otherwise it calls the defaults constructor by reflection, so each missing
 * field keeps its declared default rather than null. toJson writes both keys from a non-null Font.
 */
package com.brilatix.app.data.theme.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FontJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Font>() {
  /**
   * selectName returns 0 for "url", 1 for "font_family" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "font_family")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<Font>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Font)"

  override fun fromJson(reader: JsonReader): Font {
    var url: String? = null
    var fontFamily: String? = null
    // Starts with every bit set; key 0 clears bit 0 and key 1 clears bit 1, and a repeated key
    // only overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          // Parameter was present; don't use its default
          mask0 = mask0 and 1.inv()
          continue
        }
        1 -> {
          fontFamily = nullableStringAdapter.fromJson(reader)
          // Parameter was present; don't use its default
          mask0 = mask0 and 2.inv()
          continue
        }
      }
    }
    reader.endObject()
    // Example: {"url":"a"} leaves mask0 = -2, not -4, so the reflective path runs and fontFamily
    // takes its default; an explicit null still counts as present.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Font(
          url = url,
          fontFamily = fontFamily
          )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<Font> = this.constructorRef ?:
          Font::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          url,
          fontFamily ,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Font?) {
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
