/*
 * Reads and writes SanitizedTagResponse as a JSON object with a single "data" key, and passes the
 * nested value to the adapter Moshi supplies for SanitizedTagResponseData. data is nullable and
 * has no default, so fromJson needs no presence mask: a missing key leaves result null and the
 * plain constructor is always used.
 */
package com.brilatix.app.data.richtext.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SanitizedTagResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SanitizedTagResponse>()
    {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableSanitizedTagResponseDataAdapter: JsonAdapter<SanitizedTagResponseData?> =
      moshi.adapter(SanitizedTagResponseData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): SanitizedTagResponse {
    var result: SanitizedTagResponseData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "data" appears more than once, the last value read wins.
        0 -> result = nullableSanitizedTagResponseDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SanitizedTagResponse(
        data = result
    )
  }

  override fun toJson(writer: JsonWriter, value_: SanitizedTagResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableSanitizedTagResponseDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SanitizedTagResponse").append(')')
  }
}
