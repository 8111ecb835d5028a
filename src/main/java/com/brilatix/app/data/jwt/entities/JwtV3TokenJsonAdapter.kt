/*
 * Converts JwtV3Token to and from JSON. fromJson walks one object and matches keys against a
 * three-entry options table. It hands each value to a String, Long or nested JwtV3RefreshToken
 * adapter taken from the Moshi instance, and skips unknown keys. toJson writes the same three keys
 * in the same order. The nested refresh_token object is therefore read and written by whichever
 * adapter Moshi resolves for JwtV3RefreshToken.
 */
package com.brilatix.app.data.jwt.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class JwtV3TokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JwtV3Token>() {
  /**
   * Positions 0 to 2 here are the branch numbers in fromJson, so the order of these names and of
   * the branches must match.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("token", "expires_in", "refresh_token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "token")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "expiresIn")

  /**
   * Looked up once when this adapter is built, then reused for every refresh_token value.
   */
  private val nullableJwtV3RefreshTokenAdapter: JsonAdapter<JwtV3RefreshToken?> =
      moshi.adapter(JwtV3RefreshToken::class.java, emptySet(), "jwtV3RefreshToken")

  override fun toString(): String = "GeneratedJsonAdapter(${"JwtV3Token"})"

  override fun fromJson(reader: JsonReader): JwtV3Token {
    var _reader = reader

    var token: String? = null
    var expiresIn: Long? = null
    var jwtV3RefreshToken: JwtV3RefreshToken? = null

    _reader.beginObject()
    while (_reader.hasNext()) {
      // A key absent from the input leaves its local null: {"token":"t"} gives expiresIn and
      // jwtV3RefreshToken null. A JSON null for refresh_token also ends up as null.
      when (_reader.selectName(options)) {
        0 -> token = nullableStringAdapter.fromJson(_reader)
        1 -> expiresIn = nullableLongAdapter.fromJson(_reader)
        2 -> jwtV3RefreshToken = nullableJwtV3RefreshTokenAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return JwtV3Token(
        token = token,
        expiresIn = expiresIn,
        jwtV3RefreshToken = jwtV3RefreshToken
    )
  }

  /**
   * Output key order is token, expires_in, refresh_token, matching the options table.
   */
  override fun toJson(writer: JsonWriter, value_: JwtV3Token?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("expires_in")
    nullableLongAdapter.toJson(writer, value_.expiresIn)
    writer.name("refresh_token")
    nullableJwtV3RefreshTokenAdapter.toJson(writer, value_.jwtV3RefreshToken)
    writer.endObject()
  }
}
