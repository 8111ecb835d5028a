/*
 * Converts between SignUpAuth values and JSON objects keyed "token" and "user", using Moshi. Each
 * field is handed to an adapter taken from the Moshi instance at construction. Reading matches
 * names against a prebuilt options table, so keys may come in any order, absent keys stay null and
 * unknown keys are skipped. Writing puts both names out in a fixed order.
 */
package com.brilatix.app.data.signup.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class SignUpAuthJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignUpAuth>() {
  /**
   * Index order here must match the branches in fromJson: 0 is token, 1 is user.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "user")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "token")

  private val nullableSignUpAuthUserAdapter: JsonAdapter<SignUpAuthUser?> =
      moshi.adapter(SignUpAuthUser::class.java, emptySet(), "user")

  override fun toString(): String = "GeneratedJsonAdapter(SignUpAuth)"

  override fun fromJson(reader: JsonReader): SignUpAuth {
    var token: String? = null
    var user: SignUpAuthUser? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = nullableStringAdapter.fromJson(reader)
        1 -> user = nullableSignUpAuthUserAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignUpAuth(
        token = token,
        user = user
    )
  }

  override fun toJson(writer: JsonWriter, value_: SignUpAuth?) {
    if (value_ == null) {
      // A null SignUpAuth is rejected rather than written as JSON null; wrapping the adapter with
      // nullSafe() allows null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("user")
    nullableSignUpAuthUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
