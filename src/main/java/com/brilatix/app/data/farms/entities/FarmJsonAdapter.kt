/*
 * Parses and writes Farm JSON, reading url and description through a single nullable-string
 * adapter and skipping unknown keys. A bit mask records which of the two keys were present. The
 * adapter then calls either the plain constructor or the defaults constructor, so Kotlin's ""
 * defaults apply to missing keys only.
 */
package com.brilatix.app.data.farms.entities

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class FarmJsonAdapter(moshi: Moshi) : JsonAdapter<Farm>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "description")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<Farm>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Farm").append(')') }

  override fun fromJson(reader: JsonReader): Farm {
    // -1 has all bits set; bit 0 stands for url and bit 1 for description.
    var _mask0 = -1
    reader.beginObject()
    var url: String? = null
    var description: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x0000_0001.inv()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x0000_0002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are present, the mask is 0xfffffffc and no default is needed.
    if (_mask0 == 0xffff_fffc.toInt()) {
      return Farm(
          url,
          description
      )
    } else {
      // The reflective constructor that takes the values, mask and marker is resolved on first use
      // and reused afterwards.
      val localConstructor: Constructor<Farm> = this.constructorRef
          ?: Farm::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          url,
          description,
          _mask0,
          null
      )
    }
  }

  /**
   * Writes url, then description; a null Farm is refused unless the adapter is wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Farm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
