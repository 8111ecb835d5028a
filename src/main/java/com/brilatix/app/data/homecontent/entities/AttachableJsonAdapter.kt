/*
 * Reads and writes Attachable objects as JSON objects with snake_case keys, using one nullable
 * adapter per value type taken from the Moshi instance. fromJson walks the keys, fills local
 * variables and records in a bitmask which of the fourteen keys appeared. It then builds the
 * object through the plain constructor, or through the Kotlin defaults constructor when any key
 * was absent. That constructor is looked up by reflection once and cached in constructorRef.
 * toJson writes the same fourteen keys, so its output reads back through fromJson.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachableJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Attachable>() {
  /**
   * Each name's position here is the index selectName returns, so this order must match the when
   * branches in fromJson and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "title",
      "name", "image_url", "start_at", "type", "description", "duration", "subtitle",
      "price", "end_at", "rsvp_enabled", "status", "description_title")

  /**
   * Serves all eleven String fields in both directions; the Long, Int and Boolean adapters below
   * serve only duration, price and rsvp_enabled.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uuid")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "price")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "rsvpEnabled")

  /**
   * Filled on the first read that lacks a key. Two threads may both look it up and store the same
   * constructor, and the volatile write makes the stored reference visible to later reads.
   */
  @Volatile
  private var constructorRef: Constructor<Attachable>? = null

  /**
   * The capacity 32 is exactly the result's length: 21 characters of prefix, 10 for Attachable and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Attachable").append(')')
  }

  override fun fromJson(reader: JsonReader): Attachable {
    var uuid: String? = null
    var title: String? = null
    var name: String? = null
    var image_url: String? = null
    var start_at: String? = null
    var type: String? = null
    var description: String? = null
    var duration: Long? = null
    var subtitle: String? = null
    var price: Int? = null
    var end_at: String? = null
    var rsvp_enabled: Boolean? = null
    var status: String? = null
    var description_title: String? = null
    // Starts with every bit set, and each key read clears its own bit (uuid is bit 0,
    // description_title bit 13). A bit still set means that parameter takes its default, while a
    // key given as JSON null still clears its bit, so null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their whole value, nested or not.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If a key repeats, it is read again and the last value wins.
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          image_url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          start_at = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          duration = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          price = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          end_at = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          rsvp_enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          description_title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }
      }
    }
    // mask0 equals -16384 only when all fourteen low bits were cleared, which is -1 minus 16383; a
    // body holding just uuid and title leaves -4, so the else path runs.
    reader.endObject()
    // Every field present: call the primary constructor; otherwise let the defaults constructor fill the rest.
    if (mask0 == -16384) {
      return Attachable(
          uuid = uuid,
          title = title,
          name = name,
          imageUrl = image_url,
          startAt = start_at,
          type = type,
          description = description,
          duration = duration,
          subtitle = subtitle,
          price = price,
          endAt = end_at,
          rsvpEnabled = rsvp_enabled,
          status = status,
          descriptionTitle = description_title
      )
    } else {
      // The lookup takes the fourteen field types in order, then an int for the mask and a marker
      // parameter that receives null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Attachable> = this.constructorRef ?:
      Attachable::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Long::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed unchanged; for each set bit from 0 to 13 the constructor ignores the null
      // passed and uses that parameter's default.
      return localConstructor.newInstance(
          uuid,
          title,
          name,
          image_url,
          start_at,
          type,
          description,
          duration,
          subtitle,
          price,
          end_at,
          rsvp_enabled,
          status,
          description_title,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Attachable?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, null or not; whether a null field's key reaches the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("start_at")
    nullableStringAdapter.toJson(writer, value_.startAt)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.name("end_at")
    nullableStringAdapter.toJson(writer, value_.endAt)
    writer.name("rsvp_enabled")
    nullableBooleanAdapter.toJson(writer, value_.rsvpEnabled)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("description_title")
    nullableStringAdapter.toJson(writer, value_.descriptionTitle)
    writer.endObject()
  }
}
