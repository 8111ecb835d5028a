/*
 * Converts UserUpdate to and from a JSON object with Moshi. fromJson matches names against a fixed
 * options table and decodes each value with one of three shared adapters. It records in a bit mask
 * which keys appeared, then builds the instance with the plain constructor or, when some keys were
 * absent, with a cached Kotlin defaults constructor. toJson writes all eight keys in a fixed
 * order.
 */
package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserUpdateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserUpdate>() {
  /**
   * The index order here must match branches 0 to 7 in fromJson; selectName returns -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar_url",
      "is_term_accepted", "is_email_accepted", "default_building_uuid", "first_name", "last_name",
      "buildings_uuid", "set_user_company")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatarUrl")

  /**
   * Uses the boxed Boolean type, matching the nullable Boolean? fields of UserUpdate.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "termsAccepted")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "buildingsUuid")

  /**
   * Holds the defaults constructor after the first lookup. Two threads racing here may both look
   * it up, which only repeats the same reflection.
   */
  @Volatile
  private var constructorRef: Constructor<UserUpdate>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UserUpdate)"

  override fun fromJson(reader: JsonReader): UserUpdate {
    // Starts with all bits set, and decoding field i clears bit i. A cleared bit means the key
    // appeared, even when its value was JSON null.
    var mask0 = -1
    var avatarUrl: String? = null
    var termsAccepted: Boolean? = null
    var emailAccepted: Boolean? = null
    var defaultBuildingUuid: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var buildingsUuid: List<String>? = null
    var setUserCompany: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          termsAccepted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          emailAccepted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          defaultBuildingUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          buildingsUuid = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          setUserCompany = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffff00 only when all eight low bits are cleared, meaning every key was
    // present and no defaults are needed. Example: a body with only first_name and last_name
    // clears bits 4 and 5, giving 0xffffffcf, so it takes the else branch.
    if (mask0 == 0xffffff00.toInt()) {
      return UserUpdate(
        avatarUrl = avatarUrl,
        termsAccepted = termsAccepted,
        emailAccepted = emailAccepted,
        defaultBuildingUuid = defaultBuildingUuid,
        firstName = firstName,
        lastName = lastName,
        buildingsUuid = buildingsUuid,
        setUserCompany = setUserCompany
      )
    } else {
      // The defaults constructor takes the eight fields, then the Int mask, then a marker
      // argument. Each bit still set makes it use that parameter's default instead of the passed
      // null.
      val localConstructor: Constructor<UserUpdate> = this.constructorRef ?:
          UserUpdate::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(avatarUrl, termsAccepted, emailAccepted,
          defaultBuildingUuid, firstName, lastName, buildingsUuid, setUserCompany, mask0, null)
    }
  }

  /**
   * Every key is named in a fixed order. Whether a null property is written as null or dropped
   * together with its name depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UserUpdate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("is_term_accepted")
    nullableBooleanAdapter.toJson(writer, value_.termsAccepted)
    writer.name("is_email_accepted")
    nullableBooleanAdapter.toJson(writer, value_.emailAccepted)
    writer.name("default_building_uuid")
    nullableStringAdapter.toJson(writer, value_.defaultBuildingUuid)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("buildings_uuid")
    nullableListOfStringAdapter.toJson(writer, value_.buildingsUuid)
    writer.name("set_user_company")
    nullableBooleanAdapter.toJson(writer, value_.setUserCompany)
    writer.endObject()
  }
}
