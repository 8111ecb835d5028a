/*
 * Reads and writes TrackEventV1 as a JSON object keyed by event_type and properties, handing each
 * value to an adapter taken from the supplied Moshi. fromJson tracks which keys appeared in a bit
 * mask. If both keys appeared, it calls the primary constructor. If either is missing, it uses a
 * reflected default-arguments constructor that fills the missing fields with their declared null
 * defaults.
 */
package com.brilatix.app.data.track.entities.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackEventV1JsonAdapter(moshi: Moshi) : JsonAdapter<TrackEventV1>() {

  /**
   * The positions here are the cases matched in fromJson: 0 for event_type, 1 for properties, and
   * -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_type", "properties")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "eventType")

  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
      "properties")

  /**
   * The constructor is looked up on first use and then reused. Concurrent first calls may each run
   * the lookup, which just repeats the same reflection.
   */
  @Volatile
  private var constructorRef: Constructor<TrackEventV1>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TrackEventV1").append(')')
    }

  override fun fromJson(reader: JsonReader): TrackEventV1 {
    var eventType: String? = null
    var properties: Map<String, Any?>? = null
    // All bits start set. Reading event_type clears bit 0 and reading properties clears bit 1, so
    // reading both leaves 0xfffffffc. A repeated key overwrites the value, and its bit stays
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // eventType
          eventType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // properties
          properties = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name!
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON holding only event_type leaves mask0 at 0xfffffffe. That takes the else
    // branch, where the still-set bit 1 makes the constructor give properties its default null.
    if (mask0 == 0xfffffffc.toInt()) {
      return TrackEventV1(
          eventType = eventType,
          properties = properties
      )
    } else {
      val localConstructor = constructorRef
      return (localConstructor ?: TrackEventV1::class.java.getDeclaredConstructor(String::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
          it }).newInstance(
          eventType,
          properties,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TrackEventV1?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_type")
    nullableStringAdapter.toJson(writer, value_.eventType)
    writer.name("properties")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.properties)
    writer.endObject()
  }
}
