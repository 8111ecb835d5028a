/*
 * Reads and writes Auth as a JSON object with "user" and "token" keys, delegating each value to a
 * nullable adapter from the shared Moshi instance. Missing or null keys leave the field null, so
 * fromJson never fails on absent data and always calls the constructor directly.
 */
package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Auth>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user", "token")

  private val nullableUserAuthAdapter: JsonAdapter<UserAuth?> = moshi.adapter(UserAuth::class.java,
      emptySet(), "user")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Auth").append(')') }

  override fun fromJson(reader: JsonReader): Auth {
    var user: UserAuth? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options order. If a key repeats, the last value wins, and names not in
      // options are skipped along with their values.
      when (reader.selectName(options)) {
        0 -> user = nullableUserAuthAdapter.fromJson(reader)
        1 -> token = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Auth(
        user = user,
        token = token
    )
  }

  /**
   * A null Auth is rejected here, so callers that need to write null must wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: Auth?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    nullableUserAuthAdapter.toJson(writer, value_.user)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
