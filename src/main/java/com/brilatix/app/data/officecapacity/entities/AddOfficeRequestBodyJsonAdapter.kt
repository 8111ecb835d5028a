/*
 * Converts AddOfficeRequestBody to and from a JSON object whose eight snake_case keys map
 * one-to-one onto its properties. fromJson reads the keys in any order through shared nullable
 * adapters and records in a bitmask which keys appeared. If all eight appeared, it builds the
 * object with the plain constructor. Otherwise it passes that mask to a constructor found by
 * reflection and cached in constructorRef, so absent properties take their declared defaults.
 * toJson writes all eight keys in a fixed order.
 */
package com.brilatix.app.data.officecapacity.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class AddOfficeRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddOfficeRequestBody>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches in fromJson: index 0 is company_uuid and index 7 is agreements.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("company_uuid", "building_uuid",
      "department", "date_requested", "arrival_time", "priority_id", "reason", "agreements")

  /**
   * The six string properties share this one nullable String adapter for both reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyUuid")

  /**
   * Boxed Int type, so a JSON null gives a null priorityId instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priorityId")

  /**
   * Reads and writes agreements as a JSON array of strings, and the list itself may be null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "agreements")

  @Volatile
  private var constructorRef: Constructor<AddOfficeRequestBody>? = null

  override fun fromJson(reader: JsonReader): AddOfficeRequestBody {
    var companyUuid: String? = null
    var buildingUuid: String? = null
    var department: String? = null
    var dateRequested: String? = null
    var arrivalTime: String? = null
    var priorityId: Int? = null
    var reason: String? = null
    var agreements: List<String>? = null
    // Each property read clears its bit; bits left set make the constructor use the default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read again and the later value wins; its bit is already
      // cleared.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so null is passed to the constructor
          // instead of the property's default.
          companyUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          buildingUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          department = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          dateRequested = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }

        4 -> {
          arrivalTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          priorityId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }

        7 -> {
          agreements = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When every key was present, bits 0x01 through 0x80 are all cleared from -1, leaving
    // 0xffffff00, and no default is needed.
    if (mask0 == 0xffffff00.toInt()) {
      return AddOfficeRequestBody(
          companyUuid = companyUuid,
          buildingUuid = buildingUuid,
          department = department,
          dateRequested = dateRequested,
          arrivalTime = arrivalTime,
          priorityId = priorityId,
          reason = reason,
          agreements = agreements
      )
    }
    // Some properties were missing: go through the synthetic defaults constructor.
    val localConstructor: Constructor<AddOfficeRequestBody> = this.constructorRef
        ?: AddOfficeRequestBody::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults: if only
    // company_uuid and reason arrived, mask0 is -1 with 0x01 and 0x40 cleared, 0xffffffbe, so the
    // other six use their defaults; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        companyUuid,
        buildingUuid,
        department,
        dateRequested,
        arrivalTime,
        priorityId,
        reason,
        agreements,
        mask0,
        null
    )
  }

  /**
   * Properties are written in the same order as options; whether null values appear as JSON null
   * or are dropped follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AddOfficeRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("company_uuid")
    nullableStringAdapter.toJson(writer, value_.companyUuid)

    writer.name("building_uuid")
    nullableStringAdapter.toJson(writer, value_.buildingUuid)

    writer.name("department")
    nullableStringAdapter.toJson(writer, value_.department)

    writer.name("date_requested")
    nullableStringAdapter.toJson(writer, value_.dateRequested)

    writer.name("arrival_time")
    nullableStringAdapter.toJson(writer, value_.arrivalTime)

    writer.name("priority_id")
    nullableIntAdapter.toJson(writer, value_.priorityId)

    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)

    writer.name("agreements")
    nullableListOfStringAdapter.toJson(writer, value_.agreements)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AddOfficeRequestBody)"
}
