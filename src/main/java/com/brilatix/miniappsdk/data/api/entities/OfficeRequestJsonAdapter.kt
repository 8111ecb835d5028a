/*
 * Converts OfficeRequest to and from a JSON object using Moshi. The constructor gets three
 * delegate adapters from the Moshi instance once, and both directions reuse them. fromJson matches
 * each property name against a fixed option table, hands the value to the matching delegate by
 * index, and builds the object only after the closing brace. toJson writes the same sixteen keys
 * in the same order, and every value goes through a delegate.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OfficeRequestJsonAdapter(
	moshi: Moshi
) : JsonAdapter<OfficeRequest>() {
	/**
	 * The position of each name sets the index that selectName returns, from 0 to 15. The when
	 * branches in fromJson depend on this order, so any insert or reorder here means renumbering
	 * them.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("uuid",
		"user_uuid",
		"user_first_name",
		"user_last_name", "company_uuid", "building_uuid", "date_requested", "arrival_time",
		"priority_id", "reason", "department", "approval_status_id", "agreements", "created_at",
		"updated_at", "deleted_at")
	
	/**
	 * One adapter serves all thirteen string properties. The "uuid" argument only names the
	 * property in Moshi's error messages.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
		emptySet(), "uuid")
	
	/**
	 * Uses the boxed Integer type, so priority_id and approval_status_id can hold null as well as
	 * a number.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
		emptySet(), "priorityId")
	
	/**
	 * Reads and writes the agreements property as a JSON array of strings.
	 */
	private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
		moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "agreements")

	/**
	 * Every local starts as null and nothing is checked for presence, so a missing key leaves its
	 * property null. A repeated key is overwritten by its last value. For example,
	 * {"priority_id":2,"extra":1} gives priorityId 2, skips "extra", and leaves all other
	 * properties null.
	 */
	override fun fromJson(reader: JsonReader): OfficeRequest {
		var uuid: String? = null
		var userUuid: String? = null
		var userFirstName: String? = null
		var userLastName: String? = null
		var companyUuid: String? = null
		var buildingUuid: String? = null
		var dateRequested: String? = null
		var arrivalTime: String? = null
		var priorityId: Int? = null
		var reason: String? = null
		var department: String? = null
		var approvalStatusId: Int? = null
		var agreements: Array<String>? = null
		var createdAt: String? = null
		var updatedAt: String? = null
		var deletedAt: String? = null
		// Moshi throws here if the next token is not the start of an object, such as an array or a
		// bare string.
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName consumes the name when it matches an option and returns its index. For
			// any name not in the table it returns -1 and does not consume the name.
			when (reader.selectName(options)) {
				0 -> uuid = nullableStringAdapter.fromJson(reader)
				1 -> userUuid = nullableStringAdapter.fromJson(reader)
				2 -> userFirstName = nullableStringAdapter.fromJson(reader)
				3 -> userLastName = nullableStringAdapter.fromJson(reader)
				4 -> companyUuid = nullableStringAdapter.fromJson(reader)
				5 -> buildingUuid = nullableStringAdapter.fromJson(reader)
				6 -> dateRequested = nullableStringAdapter.fromJson(reader)
				7 -> arrivalTime = nullableStringAdapter.fromJson(reader)
				8 -> priorityId = nullableIntAdapter.fromJson(reader)
				9 -> reason = nullableStringAdapter.fromJson(reader)
				10 -> department = nullableStringAdapter.fromJson(reader)
				11 -> approvalStatusId = nullableIntAdapter.fromJson(reader)
				12 -> agreements = nullableArrayOfStringAdapter.fromJson(reader)
				13 -> createdAt = nullableStringAdapter.fromJson(reader)
				14 -> updatedAt = nullableStringAdapter.fromJson(reader)
				15 -> deletedAt = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// An unknown name was not consumed, so both the name and its value must be
					// skipped. This keeps the reader lined up on the next property.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		// Consumes the closing brace, so the reader is left just after this object for any
		// enclosing reader.
		reader.endObject()
		return OfficeRequest(uuid = uuid,
			userUuid = userUuid,
			userFirstName = userFirstName,
			userLastName = userLastName,
			companyUuid = companyUuid,
			buildingUuid = buildingUuid,
			dateRequested = dateRequested,
			arrivalTime = arrivalTime,
			priorityId = priorityId,
			reason = reason,
			department = department,
			approvalStatusId = approvalStatusId,
			agreements = agreements,
			createdAt = createdAt,
			updatedAt = updatedAt,
			deletedAt = deletedAt)
	}

	/**
	 * Writes all sixteen keys every time. For a null property the delegate writes a null value,
	 * and with Moshi's default writer settings that key is then left out of the output. A null
	 * OfficeRequest is rejected outright.
	 */
	override fun toJson(writer: JsonWriter, value_: OfficeRequest?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("uuid")
		nullableStringAdapter.toJson(writer, value_.uuid)
		writer.name("user_uuid")
		nullableStringAdapter.toJson(writer, value_.userUuid)
		writer.name("user_first_name")
		nullableStringAdapter.toJson(writer, value_.userFirstName)
		writer.name("user_last_name")
		nullableStringAdapter.toJson(writer, value_.userLastName)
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
		writer.name("approval_status_id")
		nullableIntAdapter.toJson(writer, value_.approvalStatusId)
		writer.name("agreements")
		nullableArrayOfStringAdapter.toJson(writer, value_.agreements)
		writer.name("created_at")
		nullableStringAdapter.toJson(writer, value_.createdAt)
		writer.name("updated_at")
		nullableStringAdapter.toJson(writer, value_.updatedAt)
		writer.name("deleted_at")
		nullableStringAdapter.toJson(writer, value_.deletedAt)
		writer.endObject()
	}

	/**
	 * The capacity of 35 is the exact length of "GeneratedJsonAdapter(" (21), "OfficeRequest" (13)
	 * and ")" (1).
	 */
	override fun toString(): String = buildString(35) {
		append("GeneratedJsonAdapter(").append("OfficeRequest").append(')')
	}
}
