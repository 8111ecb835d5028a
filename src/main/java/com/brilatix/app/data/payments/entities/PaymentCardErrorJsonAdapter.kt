/*
 * Converts PaymentCardError to and from a JSON object with the fields key, message and attribute.
 * One shared string adapter handles all three values. Reading matches each incoming name against a
 * fixed options table.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated JSON adapter for [PaymentCardError] */
class PaymentCardErrorJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCardError>() {

  private val options: JsonReader.Options = JsonReader.Options.of("key", "message",
      "attribute")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "key")

  override fun fromJson(reader: JsonReader): PaymentCardError {
    var key: String? = null
    var message: String? = null
    var attribute: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order in options, so 0 is key, 1 is message and 2 is attribute; -1
      // means no match, and that name is still unread.
      when (reader.selectName(options)) {
        0 -> {
          // key
          key = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // message
          message = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // attribute
          attribute = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields stay null, and a name seen twice keeps its last value.
    return PaymentCardError(
        key = key,
        message = message,
        attribute = attribute
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentCardError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null, so the writer's serializeNulls setting
    // decides whether those pairs appear.
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("attribute")
    nullableStringAdapter.toJson(writer, value_.attribute)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"PaymentCardError"})"
}
