/*
 * Parses and writes BinaryKeys JSON without reflection. fromJson reads the object's names in any
 * order and skips unknown ones. It then requires all three fields before calling the constructor.
 * toJson writes them back in the fixed order value, type, expires_at.
 */
package com.evradex.saltocontroller.data.entities.binarykey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BinaryKeysJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BinaryKeys>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "type", "expires_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expiresAt")

  override fun toString(): String = "GeneratedJsonAdapter(BinaryKeys)"

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): BinaryKeys {
    var value_: String? = null
    var type: String? = null
    // Nullable holders let the code tell, after the loop, whether each key was seen.
    var expiresAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field throws at once, while an absent field throws only after
        // endObject.
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> expiresAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
            "expires_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several fields are missing, only the first absent
    // one is reported.
    return BinaryKeys(
      value = value_ ?: throw Util.missingProperty("value__", "value", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader),
      expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expires_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BinaryKeys?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("expires_at")
    longAdapter.toJson(writer, value_.expiresAt)
    writer.endObject()
  }
}
