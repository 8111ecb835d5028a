/*
 * Reads and writes StopResponse, mapping the JSON key "data" to the responseData property and
 * passing the nested object to the StopResponseData adapter. Parsing follows the same steps as the
 * stop data adapter: note seen keys in a mask, then build through the plain constructor or the
 * default-filling one.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StopResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StopResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableStopResponseDataAdapter: JsonAdapter<StopResponseData?> =
      moshi.adapter(StopResponseData::class.java, emptySet(), "responseData")

  @Volatile
  private var constructorRef: Constructor<StopResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${StopResponse::class.java.simpleName})"

  override fun fromJson(reader: JsonReader): StopResponse {
    var responseData: StopResponseData? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate "data" keys overwrite each other, so the last one wins; unknown keys are skipped
      // together with their values.
      when (reader.selectName(options)) {
        0 -> {
          responseData = nullableStopResponseDataAdapter.fromJson(reader)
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
    // An explicit JSON null still clears the bit, so the plain constructor receives null; only a
    // missing key reaches the default.
    if (mask0 == 0xfffffffe.toInt()) {
      return StopResponse(
          responseData = responseData
      )
    } else {
      val localConstructor: Constructor<StopResponse> = this.constructorRef ?:
          StopResponse::class.java.getDeclaredConstructor(StopResponseData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          responseData,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing null; the "data" pair may be dropped when its value
   * is null if the writer does not serialize nulls.
   */
  override fun toJson(writer: JsonWriter, value_: StopResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableStopResponseDataAdapter.toJson(writer, value_.responseData)
    writer.endObject()
  }
}
