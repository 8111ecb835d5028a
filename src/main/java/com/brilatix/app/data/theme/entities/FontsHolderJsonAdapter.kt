/*
 * Reads and writes FontsHolder JSON, passing each "heading", "title" and "body" object to the Font
 * adapter that moshi supplies. fromJson tracks which keys appeared in a three-bit mask. It uses
 * the plain constructor when all three appeared and otherwise the reflective defaults constructor,
 * cached after first use. Every default here is null, so a missing key and an explicit null give
 * the same result.
 */
package com.brilatix.app.data.theme.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FontsHolderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FontsHolder>() {
  /**
   * Index order matters: 0 is "heading", stored in header; 1 is "title"; 2 is "body"; -1 means an
   * unknown key, which is skipped along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "title", "body")

  /**
   * One Font adapter is shared by all three keys, so nested fonts decode the same way whichever
   * slot they fill.
   */
  private val nullableFontAdapter: JsonAdapter<Font?> = moshi.adapter(Font::class.java, emptySet(),
      "header")

  @Volatile
  private var constructorRef: Constructor<FontsHolder>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FontsHolder)"

  override fun fromJson(reader: JsonReader): FontsHolder {
    var header: Font? = null
    var title: Font? = null
    var body: Font? = null
    // Example: {"title":{...}} clears only bit 1, leaving mask0 = -3; the value -8 is reached only
    // when bits 0, 1 and 2 are all cleared.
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
          header = nullableFontAdapter.fromJson(reader)
          // Parameter was present; don't use its default
          mask0 = mask0 and 1.inv()
          continue
        }
        1 -> {
          title = nullableFontAdapter.fromJson(reader)
          // Parameter was present; don't use its default
          mask0 = mask0 and 2.inv()
          continue
        }
        2 -> {
          body = nullableFontAdapter.fromJson(reader)
          // Parameter was present; don't use its default
          mask0 = mask0 and 4.inv()
          continue
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FontsHolder(
          header = header,
          title = title,
          body = body
          )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<FontsHolder> = this.constructorRef ?:
          FontsHolder::class.java.getDeclaredConstructor(Font::class.java, Font::class.java,
          Font::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with their defaults,
      // and the final null fills its marker parameter.
      return localConstructor.newInstance(
          header,
          title,
          body,
          mask0,
          null
          )
    }
  }

  /**
   * Each key is written in turn, and a null font is handed to the Font adapter as null rather than
   * skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: FontsHolder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    nullableFontAdapter.toJson(writer, value_.header)
    writer.name("title")
    nullableFontAdapter.toJson(writer, value_.title)
    writer.name("body")
    nullableFontAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
