/*
 * Converts between snake_case JSON objects and CommunityForumPostSenderInfo with Moshi, handling
 * eight nullable fields. fromJson records in a bitmask which keys it saw. If all eight keys
 * appeared, it calls the primary constructor. Otherwise it reflectively calls the Kotlin
 * default-argument constructor, so the class's own defaults fill the missing fields. toJson writes
 * every property back under its key, using the same shared string and boolean delegates.
 */
package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityForumPostSenderInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityForumPostSenderInfo>() {
  /**
   * The key order fixes what selectName returns: index n here matches branch n in fromJson and bit
   * n of mask0, so reordering one without the others mixes up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "uuid", "first_name", "last_name", "email", "company_name", "avatar_url", "is_contactable",
      "is_name_hidden")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isContactable")
  @Volatile
  private var constructorRef: Constructor<CommunityForumPostSenderInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CommunityForumPostSenderInfo)"

  override fun fromJson(reader: JsonReader): CommunityForumPostSenderInfo {
    var uuid: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var companyName: String? = null
    var avatarUrl: String? = null
    var isContactable: Boolean? = null
    var isNameHidden: Boolean? = null
    // Starts with all bits set, and bit n is cleared once key n is read, so a bit still set means
    // "absent, use the default". A JSON null still clears its bit, so an explicit null replaces
    // the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          companyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          isContactable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          isNameHidden = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 has exactly the low eight bits clear, meaning all eight keys appeared. For
    // example, input holding only uuid and email clears bits 0 and 3, which gives 0xfffffff6 and
    // takes the reflective branch.
    if (mask0 == 0xffffff00.toInt()) {
      return CommunityForumPostSenderInfo(
          uuid = uuid,
          firstName = firstName,
          lastName = lastName,
          email = email,
          companyName = companyName,
          avatarUrl = avatarUrl,
          isContactable = isContactable,
          isNameHidden = isNameHidden
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CommunityForumPostSenderInfo> =
          this.constructorRef ?: CommunityForumPostSenderInfo::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the eight values, then the mask, then a marker argument
      // passed as null. For each bit still set, it ignores the null value passed in and applies
      // that parameter's declared default.
      return localConstructor.newInstance(
          uuid,
          firstName,
          lastName,
          email,
          companyName,
          avatarUrl,
          isContactable,
          isNameHidden,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of producing JSON null. Properties that are null are still handed
   * to the delegate adapters.
   */
  override fun toJson(writer: JsonWriter, value_: CommunityForumPostSenderInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("company_name")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("is_contactable")
    nullableBooleanAdapter.toJson(writer, value_.isContactable)
    writer.name("is_name_hidden")
    nullableBooleanAdapter.toJson(writer, value_.isNameHidden)
    writer.endObject()
  }
}
