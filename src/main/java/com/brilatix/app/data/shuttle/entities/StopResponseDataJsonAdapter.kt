/*
 * Reads and writes StopResponseData as a JSON object with a single "stop" key, handing the nested
 * value to the Stop adapter taken from the shared Moshi instance. fromJson records in a bit mask
 * whether the key was seen, then picks either the plain constructor or a reflective one that fills
 * in declared defaults.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StopResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<StopResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stop")

  private val nullableStopAdapter: JsonAdapter<Stop?> = moshi.adapter(Stop::class.java, emptySet(),
      "stop")

  @Volatile
  private var constructorRef: Constructor<StopResponseData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${StopResponseData::class.java.simpleName})"

  override fun fromJson(reader: JsonReader): StopResponseData {
    var stop: Stop? = null
    // Starting at -1 sets every bit, so bit 0 still set means "stop" has not been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          stop = nullableStopAdapter.fromJson(reader)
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
    // Example: with "stop" present, -1 and 0xfffffffe gives 0xfffffffe, so the plain constructor
    // runs; with it absent the mask stays -1 and the default applies.
    if (mask0 == 0xfffffffe.toInt()) {
      return StopResponseData(
          stop = stop
      )
    } else {
      // Looked up once and then cached; the mask passed to it tells it which parameters take their
      // declared default.
      val localConstructor: Constructor<StopResponseData> = this.constructorRef ?:
          StopResponseData::class.java.getDeclaredConstructor(Stop::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          stop,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StopResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stop")
    nullableStopAdapter.toJson(writer, value_.stop)
    writer.endObject()
  }
}
