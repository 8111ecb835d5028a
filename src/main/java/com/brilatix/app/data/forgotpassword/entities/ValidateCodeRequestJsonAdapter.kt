/*
 * Converts ValidateCodeRequest to and from a JSON object holding "code" as an int and "email" as a
 * string, using adapters obtained from Moshi once at construction. fromJson accepts the names in
 * any order and keeps the last value of a repeated key. It skips unknown keys with their values
 * and throws when either value is null or its key is absent. toJson writes code, then email, and
 * rejects a null value.
 */
package com.brilatix.app.data.forgotpassword.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ValidateCodeRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidateCodeRequest>() {
  /**
   * Index 0 selects "code" and 1 selects "email" in the branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "email")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ValidateCodeRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ValidateCodeRequest {
    // Example: {"email":"a","extra":1} sets email, skips "extra" and leaves code null, so
    // construction throws missingProperty for "code".
    var code: Int? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidateCodeRequest(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  /**
   * A null value is rejected here rather than written as JSON null, as the exception text directs
   * callers to nullSafe().
   */
  override fun toJson(writer: JsonWriter, `value_`: ValidateCodeRequest?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, `value_`.code)
    writer.name("email")
    stringAdapter.toJson(writer, `value_`.email)
    writer.endObject()
  }
}
