/*
 * Converts OfficeCreateRequest to and from a JSON object with eight snake_case keys. Every
 * property is nullable, so fromJson treats a missing key and a JSON null the same way: the
 * property is left null. Unknown keys are skipped. toJson always names all eight keys in a fixed
 * order. Whether keys with null values appear in the output depends on the writer's serializeNulls
 * setting.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OfficeCreateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfficeCreateRequest>() {
  /**
   * Each name's position here is the case number of its branch in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("company_uuid", "building_uuid",
      "date_requested", "arrival_time", "priority_id", "reason", "department", "agreements")

  /**
   * This one nullable String adapter serves all six string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "companyUuid")

  /**
   * javaObjectType asks for the boxed Integer type, so that a JSON null can be read as a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "priorityId")

  /**
   * Types.arrayOf builds the String array type that is used for agreements.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter<Array<String>?>(Types.arrayOf(String::class.java), emptySet(), "agreements")

  override fun toString(): String = "GeneratedJsonAdapter(OfficeCreateRequest)"

  override fun fromJson(reader: JsonReader): OfficeCreateRequest {
    // A null that is still here after the loop is a valid result, so no missing-property check
    // follows.
    var companyUuid: String? = null
    var buildingUuid: String? = null
    var dateRequested: String? = null
    var arrivalTime: String? = null
    var priorityId: Int? = null
    var reason: String? = null
    var department: String? = null
    var agreements: Array<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, each read overwrites the last, so the final occurrence wins.
        0 -> companyUuid = nullableStringAdapter.fromJson(reader)
        1 -> buildingUuid = nullableStringAdapter.fromJson(reader)
        2 -> dateRequested = nullableStringAdapter.fromJson(reader)
        3 -> arrivalTime = nullableStringAdapter.fromJson(reader)
        4 -> priorityId = nullableIntAdapter.fromJson(reader)
        5 -> reason = nullableStringAdapter.fromJson(reader)
        6 -> department = nullableStringAdapter.fromJson(reader)
        7 -> agreements = nullableArrayOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"company_uuid":"a","priority_id":2,"x":1} gives companyUuid "a" and priorityId
    // 2, leaves the other six properties null, and skips "x".
    return OfficeCreateRequest(
        companyUuid = companyUuid,
        buildingUuid = buildingUuid,
        dateRequested = dateRequested,
        arrivalTime = arrivalTime,
        priorityId = priorityId,
        reason = reason,
        department = department,
        agreements = agreements
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfficeCreateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight names are written on every call, in the same order as options.
    writer.beginObject()
    writer.name("company_uuid")
    nullableStringAdapter.toJson(writer, value_.companyUuid)
    writer.name("building_uuid")
    nullableStringAdapter.toJson(writer, value_.buildingUuid)
    writer.name("date_requested")
    nullableStringAdapter.toJson(writer, value_.dateRequested)
    writer.name("arrival_time")
    nullableStringAdapter.toJson(writer, value_.arrivalTime)
    writer.name("priority_id")
    nullableIntAdapter.toJson(writer, value_.priorityId)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.name("department")
    nullableStringAdapter.toJson(writer, value_.department)
    writer.name("agreements")
    nullableArrayOfStringAdapter.toJson(writer, value_.agreements)
    writer.endObject()
  }
}
