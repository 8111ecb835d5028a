/*
 * Converts OfficeAgreement to and from a JSON object with the keys uuid, description, is_required
 * and type. fromJson reads the keys in any order, skips unknown ones and notes in a bitmask which
 * of the four it saw. With all four present it calls the constructor directly. Otherwise a
 * constructor found by reflection and cached in constructorRef receives the mask, so absent fields
 * fall back to their null defaults. toJson writes the four keys in a fixed order.
 */
package com.brilatix.app.data.officecapacity.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class OfficeAgreementJsonAdapter(moshi: Moshi) : JsonAdapter<OfficeAgreement>() {
  /**
   * Indexes returned by selectName follow this order, matching the when branches 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "description",
      "is_required", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  /**
   * Boxed Boolean, so is_required: null reads as null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRequired")

  /**
   * Filled on the first fromJson call that lacks a key; concurrent first calls may each do the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OfficeAgreement>? = null

  override fun fromJson(reader: JsonReader): OfficeAgreement {
    var uuid: String? = null
    var description: String? = null
    var isRequired: Boolean? = null
    var type: String? = null
    // Each property read clears its bit; bits left set make the constructor use the default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          // An explicit null clears bit 4 just as a value does, so the JSON value is used instead
          // of the default.
          isRequired = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Four properties clear bits 0x1 to 0x8 from -1, so a complete object leaves exactly
    // 0xfffffff0.
    if (mask0 == 0xfffffff0.toInt()) {
      return OfficeAgreement(
          uuid = uuid,
          description = description,
          isRequired = isRequired,
          type = type
      )
    }
    // Some properties were missing: go through the synthetic defaults constructor.
    val localConstructor: Constructor<OfficeAgreement> = this.constructorRef
        ?: OfficeAgreement::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Boolean::class.javaObjectType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // If only uuid and type arrive, mask0 is -1 with 0x1 and 0x8 cleared, 0xfffffff6, so
    // description and isRequired get their default null; the final null fills the marker
    // parameter.
    return localConstructor.newInstance(
        uuid,
        description,
        isRequired,
        type,
        mask0,
        null
    )
  }

  /**
   * A null value throws; wrapping with nullSafe() is needed to write one, and null fields follow
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: OfficeAgreement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)

    writer.name("is_required")
    nullableBooleanAdapter.toJson(writer, value_.isRequired)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OfficeAgreement)"
}
