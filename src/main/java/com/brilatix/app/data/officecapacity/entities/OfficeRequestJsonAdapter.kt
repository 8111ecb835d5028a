/*
 * Converts OfficeRequest to and from a JSON object keyed by snake_case names. fromJson matches
 * each key against a prebuilt options table and reads values through three shared delegate
 * adapters. It records in a bit mask which keys appeared. The mask then picks either the plain
 * constructor or a cached reflective call to the Kotlin default-arguments constructor. toJson
 * writes the fifteen keys in a fixed order.
 */
package com.brilatix.app.data.officecapacity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for [OfficeRequest] with @Json key overrides
 */
class OfficeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OfficeRequest>() {
  /**
   * Order matters: selectName returns a matched key's position, and positions 0 to 14 are the
   * branches in fromJson. Reordering this list without the branches would put values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "uuid", "user_uuid", "user_first_name", "company_uuid", "building_uuid", "department",
      "date_requested", "arrival_time", "priority_id", "approval_status_id", "reason",
      "agreements", "created_at", "updated_at", "deleted_at")

  /**
   * This one adapter serves every String property; the last argument only names a property for
   * Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "uuid")

  /**
   * javaObjectType asks for boxed Integer, so a JSON null can come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet<Annotation>(), "priorityId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet<Annotation>(), "agreements")

  @Volatile
  private var constructorRef: Constructor<OfficeRequest>? = null

  override fun fromJson(reader: JsonReader): OfficeRequest {
    reader.beginObject()
    var uuid: String? = null
    var userUuid: String? = null
    var userFirstName: String? = null
    var companyUuid: String? = null
    var buildingUuid: String? = null
    var department: String? = null
    var dateRequested: String? = null
    var arrivalTime: String? = null
    var priorityId: Int? = null
    var approvalStatusId: Int? = null
    var reason: String? = null
    var agreements: List<String>? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    // Starts with all 32 bits set. Reading options index n clears bit n, so any low bit still set
    // marks a parameter that should take its default.
    var mask = -1

    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value, and its bit stays cleared.
      // Unmatched names give -1.
      when (reader.selectName(options)) {
        0 -> {
          uuid = nullableStringAdapter.fromJson(reader); mask = mask and (1.inv())
        }
        1 -> {
          userUuid = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 1).inv()
        }
        2 -> {
          userFirstName = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 2).inv()
        }
        3 -> {
          companyUuid = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 3).inv()
        }
        4 -> {
          buildingUuid = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 4).inv()
        }
        5 -> {
          department = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 5).inv()
        }
        6 -> {
          dateRequested = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 6).inv()
        }
        7 -> {
          arrivalTime = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 7).inv()
        }
        8 -> {
          priorityId = nullableIntAdapter.fromJson(reader); mask = mask and (1 shl 8).inv()
        }
        9 -> {
          approvalStatusId = nullableIntAdapter.fromJson(reader); mask = mask and (1 shl 9).inv()
        }
        10 -> {
          reason = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 10).inv()
        }
        11 -> {
          agreements = nullableListOfStringAdapter.fromJson(reader); mask = mask and (1 shl 11).inv()
        }
        12 -> {
          createdAt = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 12).inv()
        }
        13 -> {
          updatedAt = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 13).inv()
        }
        14 -> {
          deletedAt = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 14).inv()
        }
        -1 -> {
          // Skips both the name and its value so the reader is positioned at the next key.
          reader.skipName(); reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Matches only when bits 0 to 14 are all cleared, meaning every key was present, even if its
    // value was JSON null. Example: a full object leaves -1 with those bits cleared, which is
    // 0xFFFF8000, the upper 17 bits still set.
    if (mask == 0xFFFF8000.toInt()) {
      return OfficeRequest(uuid, userUuid, userFirstName, companyUuid, buildingUuid, department,
          dateRequested, arrivalTime, priorityId, approvalStatusId, reason, agreements, createdAt,
          updatedAt, deletedAt)
    }

    // Example: an object with only "uuid" leaves mask 0xFFFFFFFE and lands here. The parameter
    // list is the fifteen property types, then an int mask and the marker type, matching Kotlin's
    // synthetic constructor for default arguments.
    val ctor = constructorRef ?: OfficeRequest::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, List::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { constructorRef = it }

    // Null fills the marker slot. The bits still set in mask tell that constructor which
    // parameters to replace with their defaults, all null here.
    return ctor.newInstance(uuid, userUuid, userFirstName, companyUuid, buildingUuid, department,
        dateRequested, arrivalTime, priorityId, approvalStatusId, reason, agreements, createdAt,
        updatedAt, deletedAt, mask, null)
  }

  /**
   * Writes all fifteen names every time and hands null property values to the delegates unchanged.
   */
  override fun toJson(writer: JsonWriter, value: OfficeRequest?) {
    // A null OfficeRequest is rejected here, so callers must wrap this adapter with nullSafe to
    // write one.
    if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("uuid"); nullableStringAdapter.toJson(writer, value.uuid)
    writer.name("user_uuid"); nullableStringAdapter.toJson(writer, value.userUuid)
    writer.name("user_first_name"); nullableStringAdapter.toJson(writer, value.userFirstName)
    writer.name("company_uuid"); nullableStringAdapter.toJson(writer, value.companyUuid)
    writer.name("building_uuid"); nullableStringAdapter.toJson(writer, value.buildingUuid)
    writer.name("department"); nullableStringAdapter.toJson(writer, value.department)
    writer.name("date_requested"); nullableStringAdapter.toJson(writer, value.dateRequested)
    writer.name("arrival_time"); nullableStringAdapter.toJson(writer, value.arrivalTime)
    writer.name("priority_id"); nullableIntAdapter.toJson(writer, value.priorityId)
    writer.name("approval_status_id"); nullableIntAdapter.toJson(writer, value.approvalStatusId)
    writer.name("reason"); nullableStringAdapter.toJson(writer, value.reason)
    writer.name("agreements"); nullableListOfStringAdapter.toJson(writer, value.agreements)
    writer.name("created_at"); nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at"); nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("deleted_at"); nullableStringAdapter.toJson(writer, value.deletedAt)
    writer.endObject()
  }

  /**
   * 35 is only an initial buffer size; the text produced is GeneratedJsonAdapter(OfficeRequest).
   */
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("OfficeRequest").append(')') }
}
