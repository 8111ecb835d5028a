/*
 * Converts SignupBuilding to and from JSON with Moshi. fromJson reads the object's keys, fills the
 * matching locals through type adapters and builds the object at the end. toJson writes the four
 * keys in a fixed order.
 */
package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated JSON adapter for [SignupBuilding]. */
class SignupBuildingJsonAdapter(moshi: Moshi) : JsonAdapter<SignupBuilding>() {
  /**
   * The order sets the index selectName returns, which the when in fromJson relies on: 0 is id and
   * 3 is image_url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "name",
      "image_url")

  /**
   * Uses the boxed Long type so id may be null, unlike the primitive adapter used for Role.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  override fun toString(): String = "GeneratedJsonAdapter(SignupBuilding)"

  override fun fromJson(reader: JsonReader): SignupBuilding {
    var id: Long? = null
    var uuid: String? = null
    var name: String? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Since every property here is nullable, a missing or null key never fails; the result
        // simply carries null, and a repeated key keeps its last value.
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> uuid = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> imageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignupBuilding(
        id = id,
        uuid = uuid,
        name = name,
        imageUrl = imageUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: SignupBuilding?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
