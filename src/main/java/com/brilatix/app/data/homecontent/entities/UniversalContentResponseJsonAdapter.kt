/*
 * Reads and writes UniversalContentResponse as a JSON object with one key, "data", and hands that
 * key's value to a Moshi adapter for UniversalContentData. While reading, fromJson records in a
 * bit mask whether "data" was seen. If it was, it calls the constructor directly. If not, it
 * passes the mask to the synthetic defaults constructor, which it finds by reflection and caches
 * in constructorRef.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UniversalContentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UniversalContentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableUniversalContentDataAdapter: JsonAdapter<UniversalContentData?> =
      moshi.adapter(UniversalContentData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<UniversalContentResponse>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UniversalContentResponse").append(')') }

  override fun fromJson(reader: JsonReader): UniversalContentResponse {
    // Bit 0 set means "data" has not been read, so its default should apply; -1 starts with every
    // bit set.
    var mask0 = -1
    var data: UniversalContentData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableUniversalContentDataAdapter.fromJson(reader)
          // Clearing bit 0 leaves 0xfffffffe, so a key that is present with a JSON null still
          // counts as set and keeps the null.
          mask0 = mask0 and -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UniversalContentResponse(
        data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UniversalContentResponse> = this.constructorRef ?:
          UniversalContentResponse::class.java.getDeclaredConstructor(UniversalContentData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Concurrent first calls may each look up the constructor, and each result they
              // store is the same constructor.
              this.constructorRef = it }
      return localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UniversalContentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableUniversalContentDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
