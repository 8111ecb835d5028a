/*
 * Converts between SignUpAuthUser values and JSON objects with fourteen snake_case keys, using
 * Moshi. Three delegate adapters, for strings, Booleans and Longs, are created once and shared by
 * every field of that type. fromJson starts all locals at null, looks up each name's index in
 * options and fills the matching local. It skips unknown keys, then builds the object. toJson
 * writes all fourteen names in the same order as options, each value through its type's adapter.
 */
package com.brilatix.app.data.signup.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class SignUpAuthUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignUpAuthUser>() {
  /**
   * The position of each key is its index in fromJson's branches, for example "id" is 6 and goes
   * to nullableLongAdapter. Inserting a key shifts every later index, so the branches must shift
   * with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar_url", "confirmed",
      "created_at", "email", "first_name", "hero_image_url", "id", "last_name", "password",
      "signup_app_brand", "slug", "test", "updated_at", "uuid")

  /**
   * Reused for all ten String fields, not only avatarUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatarUrl")

  /**
   * javaObjectType requests the boxed java.lang.Boolean, whose adapter accepts JSON null, where
   * the primitive type's adapter would reject it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "confirmed")

  /**
   * Boxed for the same reason as the Boolean adapter; a number that is not a whole long, such as
   * 1.5, makes reading fail.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(SignUpAuthUser)"

  override fun fromJson(reader: JsonReader): SignUpAuthUser {
    // Starting every local at null means a key missing from the JSON yields a null property.
    var avatarUrl: String? = null
    var confirmed: Boolean? = null
    var createdAt: String? = null
    var email: String? = null
    var firstName: String? = null
    var heroImageUrl: String? = null
    var id: Long? = null
    var lastName: String? = null
    var password: String? = null
    var signUpAppBrand: String? = null
    var slug: String? = null
    var test: Boolean? = null
    var updatedAt: String? = null
    var uuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options or -1. A key that appears twice overwrites the
      // earlier value, so {"id":1,"id":2} gives id 2.
      when (reader.selectName(options)) {
        0 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        1 -> confirmed = nullableBooleanAdapter.fromJson(reader)
        2 -> createdAt = nullableStringAdapter.fromJson(reader)
        3 -> email = nullableStringAdapter.fromJson(reader)
        4 -> firstName = nullableStringAdapter.fromJson(reader)
        5 -> heroImageUrl = nullableStringAdapter.fromJson(reader)
        6 -> id = nullableLongAdapter.fromJson(reader)
        7 -> lastName = nullableStringAdapter.fromJson(reader)
        8 -> password = nullableStringAdapter.fromJson(reader)
        9 -> signUpAppBrand = nullableStringAdapter.fromJson(reader)
        10 -> slug = nullableStringAdapter.fromJson(reader)
        11 -> test = nullableBooleanAdapter.fromJson(reader)
        12 -> updatedAt = nullableStringAdapter.fromJson(reader)
        13 -> uuid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next selectName would meet a value where a name
          // is expected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignUpAuthUser(
        avatarUrl = avatarUrl,
        confirmed = confirmed,
        createdAt = createdAt,
        email = email,
        firstName = firstName,
        heroImageUrl = heroImageUrl,
        id = id,
        lastName = lastName,
        password = password,
        signUpAppBrand = signUpAppBrand,
        slug = slug,
        test = test,
        updatedAt = updatedAt,
        uuid = uuid
    )
  }

  override fun toJson(writer: JsonWriter, value_: SignUpAuthUser?) {
    if (value_ == null) {
      // A null user is rejected here rather than written as JSON null; nullSafe() must wrap this
      // adapter to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The name strings below must stay identical to those in options, or JSON written here would
    // not read back into the same fields.
    writer.beginObject()
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("confirmed")
    nullableBooleanAdapter.toJson(writer, value_.confirmed)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("hero_image_url")
    nullableStringAdapter.toJson(writer, value_.heroImageUrl)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("signup_app_brand")
    nullableStringAdapter.toJson(writer, value_.signUpAppBrand)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("test")
    nullableBooleanAdapter.toJson(writer, value_.test)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}
