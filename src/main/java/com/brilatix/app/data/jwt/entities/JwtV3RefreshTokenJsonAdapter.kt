/*
 * Reads and writes JwtV3RefreshToken JSON with a streaming reader and writer. Keys are matched
 * against a fixed options table, each value goes to a nullable String or Long adapter taken from
 * the Moshi instance, and unknown keys are skipped.
 */
package com.brilatix.app.data.jwt.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class JwtV3RefreshTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JwtV3RefreshToken>() {
  /**
   * Positions in this table are what selectName returns, so 0 is token and 1 is expires_in.
   * Reordering the names means updating the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "expires_in")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "token")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "expiresIn")

  override fun toString(): String = "GeneratedJsonAdapter(${"JwtV3RefreshToken"})"

  override fun fromJson(reader: JsonReader): JwtV3RefreshToken {
    var _reader = reader

    var token: String? = null
    var expiresIn: Long? = null

    _reader.beginObject()
    while (_reader.hasNext()) {
      // A key missing from the input leaves its local null, so {"token":"a"} yields expiresIn
      // null. A key that appears twice keeps its last value.
      when (_reader.selectName(options)) {
        0 -> token = nullableStringAdapter.fromJson(_reader)
        1 -> expiresIn = nullableLongAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return JwtV3RefreshToken(
        token = token,
        expiresIn = expiresIn
    )
  }

  /**
   * Writes token and then expires_in, the same order as the options table. Null field values go
   * through the nullable adapters instead of throwing; only a null model throws.
   */
  override fun toJson(writer: JsonWriter, value_: JwtV3RefreshToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("expires_in")
    nullableLongAdapter.toJson(writer, value_.expiresIn)
    writer.endObject()
  }
}
