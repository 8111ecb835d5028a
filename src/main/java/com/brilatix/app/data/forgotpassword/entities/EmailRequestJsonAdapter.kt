/*
 * Reads and writes EmailRequest as a JSON object with one "email" string, delegating the string
 * itself to the adapter Moshi supplies. fromJson walks the object's names, keeps the last "email"
 * value, and skips any other key along with its value. It throws when "email" is null or absent.
 * toJson rejects a null EmailRequest and writes exactly one key.
 */
package com.brilatix.app.data.forgotpassword.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EmailRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmailRequest>() {
  /**
   * selectName returns an index into this table, so 0 means "email" and -1 means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EmailRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): EmailRequest {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object had no "email" key, the local is still null here, and missingProperty fails
    // only after the whole object has been consumed.
    return EmailRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: EmailRequest?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, `value_`.email)
    writer.endObject()
  }
}
