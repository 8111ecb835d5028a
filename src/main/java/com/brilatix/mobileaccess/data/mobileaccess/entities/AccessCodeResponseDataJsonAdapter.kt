/*
 * Reads and writes AccessCodeResponseData with Moshi by matching key names directly, tracking in a
 * bitmask which of the six properties appeared. fromJson builds the object directly when every key
 * was seen. Otherwise it calls the Kotlin default-arguments constructor through reflection and
 * caches that constructor for later calls. toJson writes all six keys in a fixed order.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AccessCodeResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccessCodeResponseData>() {
  /**
   * The order must match the when branches in fromJson, because selectName returns the index of
   * the matched name, or -1 for an unknown name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "type", "expires_at",
      "metadata", "invitationCode", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "expiresAt")

  private val nullableAccessMetadataAdapter: JsonAdapter<AccessMetadata?> =
      moshi.adapter(AccessMetadata::class.java, emptySet(), "metadata")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Stored after the first reflective lookup so later partial objects skip getDeclaredConstructor;
   * Volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AccessCodeResponseData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AccessCodeResponseData)"

  override fun fromJson(reader: JsonReader): AccessCodeResponseData {
    var value: String? = null
    var type: String? = null
    var expiresAt: Long? = null
    var metadata: AccessMetadata? = null
    var invitationCode: String? = null
    var id: Int? = null
    // All bits start set, and each known key clears its own bit, from bit 0 for value to bit 5 for
    // id. A key given with an explicit null still clears its bit.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xfffffffd).toInt()
        }
        2 -> {
          expiresAt = nullableLongAdapter.fromJson(reader)
          mask = mask and (0xfffffffb).toInt()
        }
        3 -> {
          metadata = nullableAccessMetadataAdapter.fromJson(reader)
          mask = mask and (0xfffffff7).toInt()
        }
        4 -> {
          invitationCode = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffef).toInt()
        }
        5 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffdf).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when the low six bits are all cleared, meaning every key was present. Example:
    // JSON with only value and id leaves the mask at 0xffffffde, so the reflective branch runs.
    if (mask == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AccessCodeResponseData(
          value = value,
          type = type,
          expiresAt = expiresAt,
          metadata = metadata,
          invitationCode = invitationCode,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AccessCodeResponseData> =
          this.constructorRef ?:
              AccessCodeResponseData::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Long::class.javaObjectType, AccessMetadata::class.java,
              String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The bits still set in the mask tell the defaults constructor which parameters to replace
      // with their defaults, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          value,
          type,
          expiresAt,
          metadata,
          invitationCode,
          id,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AccessCodeResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether those null entries reach the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("expires_at")
    nullableLongAdapter.toJson(writer, value_.expiresAt)
    writer.name("metadata")
    nullableAccessMetadataAdapter.toJson(writer, value_.metadata)
    writer.name("invitationCode")
    nullableStringAdapter.toJson(writer, value_.invitationCode)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
