/*
 * Reads and writes WhitelabelConfig as a JSON object for Moshi. fromJson matches each key against
 * a fixed options list, keeps the values in local variables and builds the object only after the
 * whole JSON object is consumed. toJson writes all six keys in a fixed order. String, Long and
 * Boolean values go through delegate adapters that are taken from the Moshi instance once, at
 * construction.
 */
package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [WhitelabelConfig].
 */
public class WhitelabelConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WhitelabelConfig>() {
  /**
   * The order of keys here fixes the indices that selectName returns: 0 brand, 1 brand_identifier,
   * 2 id, 3 public, 4 uuid, 5 whitelabel_config_uuid. Reordering it without changing the when
   * branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "brand_identifier", "id",
      "public", "uuid", "whitelabel_config_uuid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brand")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "public")

  public override fun toString(): String = "GeneratedJsonAdapter(WhitelabelConfig)"

  public override fun fromJson(reader: JsonReader): WhitelabelConfig {
    // Every field starts as null, so a key absent from the JSON leaves that property null, and a
    // key seen twice keeps its last value.
    var brand: String? = null
    var brandIdentifier: String? = null
    var id: Long? = null
    var isPublic: Boolean? = null
    var uuid: String? = null
    var whitelabelConfigUuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> brand = nullableStringAdapter.fromJson(reader)
        1 -> brandIdentifier = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableLongAdapter.fromJson(reader)
        3 -> isPublic = nullableBooleanAdapter.fromJson(reader)
        4 -> uuid = nullableStringAdapter.fromJson(reader)
        5 -> whitelabelConfigUuid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so the name and then its value are
          // skipped to reach the next key; an extra "color" key is ignored this way.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required: even {} yields a WhitelabelConfig with every property null.
    return WhitelabelConfig(
        brand = brand,
        brandIdentifier = brandIdentifier,
        id = id,
        `public` = isPublic,
        uuid = uuid,
        whitelabelConfigUuid = whitelabelConfigUuid
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WhitelabelConfig?) {
    // A null object is rejected instead of being written; callers that need nulls wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is followed by its value through the matching delegate adapter, in the same order
    // as the options list.
    writer.beginObject()
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("brand_identifier")
    nullableStringAdapter.toJson(writer, value_.brandIdentifier)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("public")
    nullableBooleanAdapter.toJson(writer, value_.`public`)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("whitelabel_config_uuid")
    nullableStringAdapter.toJson(writer, value_.whitelabelConfigUuid)
    writer.endObject()
  }
}
