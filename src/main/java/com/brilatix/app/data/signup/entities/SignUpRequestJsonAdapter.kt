/*
 * Reads and writes SignUpRequest as a JSON object for Moshi. fromJson walks the object's keys and
 * matches each against the options table. It reads each value with a per-type adapter and records
 * in a bit mask which keys appeared. The mask then chooses between the plain constructor and a
 * reflective constructor that fills in Kotlin defaults for the missing fields. toJson writes all
 * ten keys in a fixed order, and the only state kept between calls is the cached reflective
 * constructor.
 */
package com.brilatix.app.data.signup.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SignUpRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignUpRequest>() {
  /**
   * selectName returns a key's index in this list, so the when branches in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email",
      "password", "first_name", "last_name", "building_id", "building_uuid", "user_type_id",
      "avatar_url", "is_term_accepted", "is_email_accepted")

  /**
   * One string adapter serves all six string fields. The javaObjectType lookups below ask for
   * boxed types, so the Long, Int and Boolean fields can still hold null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "buildingId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "userTypeId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTermAccepted")

  /**
   * Volatile, so a constructor looked up by one thread is seen by the others. Two threads may each
   * look it up, and whichever assignment lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<SignUpRequest>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SignUpRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): SignUpRequest {
    // Starts with every bit set. Each key read clears its own bit, from email at bit 0 up to
    // is_email_accepted at bit 9, so a bit still set means that key was absent.
    var localLocalMask = -1
    reader.beginObject()
    var email: String? = null
    var password: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var buildingId: Long? = null
    var buildingUuid: String? = null
    var userTypeId: Int? = null
    var avatarUrl: String? = null
    // An absent flag still ends up true through the defaults constructor, while an explicit JSON
    // null clears its bit and stays null.
    var isTermAccepted: Boolean? = null
    var isEmailAccepted: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          email = this.nullableStringAdapter.fromJson(reader)
          // If a key repeats, the later value overwrites the earlier one, and its bit is already
          // clear.
          localLocalMask = localLocalMask and (1.inv())
        }
        1 -> {
          password = this.nullableStringAdapter.fromJson(reader)
          localLocalMask = localLocalMask and (2.inv())
        }
        2 -> {
          firstName = this.nullableStringAdapter.fromJson(reader)
          localLocalMask = localLocalMask and (4.inv())
        }
        3 -> {
          lastName = this.nullableStringAdapter.fromJson(reader)
          localLocalMask = localLocalMask and (8.inv())
        }
        4 -> {
          buildingId = this.nullableLongAdapter.fromJson(reader)
          localLocalMask = localLocalMask and (16.inv())
        }
        5 -> {
          buildingUuid = this.nullableStringAdapter.fromJson(reader)
          localLocalMask = localLocalMask and (32.inv())
        }
        6 -> {
          userTypeId = this.nullableIntAdapter.fromJson(reader)
          localLocalMask = localLocalMask and (64.inv())
        }
        7 -> {
          avatarUrl = this.nullableStringAdapter.fromJson(reader)
          localLocalMask = localLocalMask and (128.inv())
        }
        8 -> {
          isTermAccepted = this.nullableBooleanAdapter.fromJson(reader)
          localLocalMask = localLocalMask and (256.inv())
        }
        9 -> {
          isEmailAccepted = this.nullableBooleanAdapter.fromJson(reader)
          localLocalMask = localLocalMask and (512.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with the low ten bits cleared, so it matches only when all ten keys were
    // present. For example, with only email and password present the mask is 0xfffffffc, bits 2 to
    // 9 remain set, and the else branch runs.
    if (localLocalMask == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SignUpRequest(
          email = email,
          password = password,
          firstName = firstName,
          lastName = lastName,
          buildingId = buildingId,
          buildingUuid = buildingUuid,
          userTypeId = userTypeId,
          avatarUrl = avatarUrl,
          isTermAccepted = isTermAccepted,
          isEmailAccepted = isEmailAccepted
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SignUpRequest> = this.constructorRef ?:
          SignUpRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask argument tells the constructor which parameters to replace with their defaults.
      // In the example above, first_name through avatar_url become null and both flags become
      // true. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          email,
          password,
          firstName,
          lastName,
          buildingId,
          buildingUuid,
          userTypeId,
          avatarUrl,
          isTermAccepted,
          isEmailAccepted,
          localLocalMask,
          null
      )
    }
  }

  /**
   * Writes every key even when its value is null. Whether a null pair reaches the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SignUpRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    this.nullableStringAdapter.toJson(writer, value_.email)
    writer.name("password")
    this.nullableStringAdapter.toJson(writer, value_.password)
    writer.name("first_name")
    this.nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    this.nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("building_id")
    this.nullableLongAdapter.toJson(writer, value_.buildingId)
    writer.name("building_uuid")
    this.nullableStringAdapter.toJson(writer, value_.buildingUuid)
    writer.name("user_type_id")
    this.nullableIntAdapter.toJson(writer, value_.userTypeId)
    writer.name("avatar_url")
    this.nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("is_term_accepted")
    this.nullableBooleanAdapter.toJson(writer, value_.isTermAccepted)
    writer.name("is_email_accepted")
    this.nullableBooleanAdapter.toJson(writer, value_.isEmailAccepted)
    writer.endObject()
  }
}
