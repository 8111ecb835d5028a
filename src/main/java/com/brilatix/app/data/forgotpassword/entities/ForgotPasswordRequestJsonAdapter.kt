/*
 * Converts ForgotPasswordRequest to and from a JSON object with keys "code", "email" and
 * "new_password". Moshi supplies one int adapter and one string adapter, and the string adapter is
 * shared by email and newPassword. fromJson matches each name against the options table, stores
 * values in nullable locals and skips unknown keys. It builds the object after endObject, once
 * every local is set. toJson writes the three keys in a fixed order and rejects a null value.
 */
package com.brilatix.app.data.forgotpassword.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ForgotPasswordRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ForgotPasswordRequest>() {
  /**
   * The index order here fixes the branches below: 0 is code, 1 is email, 2 is new_password.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "email", "new_password")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ForgotPasswordRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ForgotPasswordRequest {
    // Each local stays null until its key is read, which is how a missing key is detected when the
    // object is constructed.
    var code: Int? = null
    var email: String? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        // The error names both the Kotlin property and the JSON key, because only this field's two
        // names differ.
        2 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
            "new_password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"code":5,"email":"a"} fills code and email but leaves newPassword null, so
    // missingProperty is thrown for "new_password".
    return ForgotPasswordRequest(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "new_password",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: ForgotPasswordRequest?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, `value_`.code)
    writer.name("email")
    stringAdapter.toJson(writer, `value_`.email)
    writer.name("new_password")
    stringAdapter.toJson(writer, `value_`.newPassword)
    writer.endObject()
  }
}
