/*
 * Converts between JSON and CommunityForumProfile with Moshi. fromJson marks each key it reads in
 * a bitmask. With all six keys present, it builds the object directly. Otherwise it reflectively
 * calls the default-argument constructor, so absent keys get "" or false. toJson writes all six
 * properties in a fixed key order.
 */
package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityForumProfileJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityForumProfile>() {
  /**
   * Index n returned by selectName maps to branch n below and to bit n of mask0, so these three
   * must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "email", "avatar_url", "is_name_hidden", "is_contactable")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNameHidden")
  /**
   * The constructor is looked up lazily and reused. A race on the first lookup only repeats the
   * reflection.
   */
  @Volatile
  private var constructorRef: Constructor<CommunityForumProfile>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CommunityForumProfile)"

  override fun fromJson(reader: JsonReader): CommunityForumProfile {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var avatarUrl: String? = null
    var isNameHidden: Boolean? = null
    var isContactable: Boolean? = null
    // Each bit left set marks a parameter whose default the constructor must apply. Reading a key,
    // even one holding JSON null, clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned at the next name.
          reader.skipValue()
        }
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          isNameHidden = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          isContactable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has just the low six bits clear, so every key was present. For example,
    // {"first_name":"x"} leaves mask0 at -2, which goes to the reflective branch and gets "" for
    // the other strings and false for both flags.
    if (mask0 == 0xffffffc0.toInt()) {
      return CommunityForumProfile(
          firstName = firstName,
          lastName = lastName,
          email = email,
          avatarUrl = avatarUrl,
          isNameHidden = isNameHidden,
          isContactable = isContactable
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CommunityForumProfile> =
          this.constructorRef ?: CommunityForumProfile::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter order, then the mask, then null for the trailing marker
      // parameter.
      return localConstructor.newInstance(
          firstName,
          lastName,
          email,
          avatarUrl,
          isNameHidden,
          isContactable,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws, so callers must wrap the adapter in nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: CommunityForumProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("is_name_hidden")
    nullableBooleanAdapter.toJson(writer, value_.isNameHidden)
    writer.name("is_contactable")
    nullableBooleanAdapter.toJson(writer, value_.isContactable)
    writer.endObject()
  }
}
