/*
 * Reads and writes SanitizedTagResponseData as a JSON object with one "sanitized_tags" key, and
 * hands the list itself to a Moshi adapter for List<SanitizedTag>. fromJson uses a bit mask to
 * record whether the key was present. When the key was present, it calls the primary constructor
 * directly. When the key was absent, it looks up the Kotlin defaults constructor by reflection, so
 * the class's own default for sanitizedTags applies. toJson always writes the key.
 */
package com.brilatix.app.data.richtext.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SanitizedTagResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<SanitizedTagResponseData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("sanitized_tags")

  private val listOfSanitizedTagAdapter: JsonAdapter<List<SanitizedTag>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SanitizedTag::class.java), emptySet(),
      "sanitizedTags")

  @Volatile
  private var constructorRef: Constructor<SanitizedTagResponseData>? = null

  override fun fromJson(reader: JsonReader): SanitizedTagResponseData {
    var sanitizedTags: List<SanitizedTag>? = null
    // Bit 0 of mask0 starts set, meaning sanitizedTags is still missing and should take its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null under this key throws, because the property cannot hold null.
          sanitizedTags = listOfSanitizedTagAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "sanitizedTags", "sanitized_tags", reader)
          // Clear the bit so the default value is not applied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: after the key is read, mask0 is -1 and 0xfffffffe, which is -2 and equals
    // 0xfffffffe.toInt(), so sanitizedTags is set and the !! cannot fail.
    return if (mask0 == 0xfffffffe.toInt()) {
      SanitizedTagResponseData(
          sanitizedTags = sanitizedTags!!
      )
    } else {
      // Bit 0 is still set here, so the defaults constructor gets null for the list plus mask -1
      // and fills in the default. The looked-up constructor is kept in the volatile field, and
      // concurrent first calls may each look it up and store it.
      val localConstructor: Constructor<SanitizedTagResponseData> = this.constructorRef ?:
          SanitizedTagResponseData::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          sanitizedTags,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SanitizedTagResponseData?) {
    // Null values are rejected here, so callers that need to write null must wrap this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sanitized_tags")
    listOfSanitizedTagAdapter.toJson(writer, value_.sanitizedTags)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SanitizedTagResponseData").append(')')
  }
}
