/*
 * Reads and writes Environment JSON, using one nullable-string adapter for both fields. While
 * parsing, it tracks which keys appeared in a bit mask. Absent fields then fall back to the
 * constructor defaults, while explicit nulls stay null.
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
class EnvironmentJsonAdapter(moshi: Moshi) : JsonAdapter<Environment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "branch")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<Environment>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Environment").append(')') }

  override fun fromJson(reader: JsonReader): Environment {
    // Every bit starts set, meaning "use the default"; each key found clears its bit.
    var _mask0 = -1
    reader.beginObject()
    var url: String? = null
    var branch: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x0000_0001.inv()
        }
        1 -> {
          branch = nullableStringAdapter.fromJson(reader)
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
    // When both keys are seen, bits 0 and 1 of -1 are cleared, giving 0xfffffffc, so the plain
    // constructor is called with the parsed values.
    if (_mask0 == 0xffff_fffc.toInt()) {
      return Environment(
          url,
          branch
      )
    } else {
      // Otherwise Kotlin's default-arguments constructor is looked up once and cached in the
      // volatile field; a race between threads only repeats the lookup.
      val localConstructor: Constructor<Environment> = this.constructorRef ?: Environment::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: if only "url" is present, the mask is 0xfffffffe with bit 1 still set, so branch
      // takes its default "" while url keeps the parsed value.
      return localConstructor.newInstance(
          url,
          branch,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Environment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("branch")
    nullableStringAdapter.toJson(writer, value_.branch)
    writer.endObject()
  }
}
