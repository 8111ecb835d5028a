package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.entities.OfficeRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OfficeRequest(
	@Json(name = "uuid") var uuid: String?,
	@Json(name = "user_uuid") var userUuid: String?,
	@Json(name = "user_first_name") var userFirstName: String?,
	@Json(name = "user_last_name") var userLastName: String?,
	@Json(name = "company_uuid") var companyUuid: String?,
	@Json(name = "building_uuid") var buildingUuid: String?,
	@Json(name = "date_requested") var dateRequested: String?,
	@Json(name = "arrival_time") var arrivalTime: String?,
	@Json(name = "priority_id") var priorityId: Int?,
	@Json(name = "reason") var reason: String?,
	@Json(name = "department") var department: String?,
	@Json(name = "approval_status_id") var approvalStatusId: Int?,
	@Json(name = "agreements") var agreements: Array<String>?,
	@Json(name = "created_at") var createdAt: String?,
	@Json(name = "updated_at") var updatedAt: String?,
	@Json(name = "deleted_at") var deletedAt: String?
) : Serializable {
	/**
	 * Only uuid, userUuid, arrivalTime, priorityId and createdAt are compared, so two requests
	 * that differ in names, reason, approval status or agreements still count as equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// The classes must match exactly, so null or any other type returns false.
		if (OfficeRequest::class.java != other?.javaClass) return false

		other as OfficeRequest
		if (uuid != other.uuid) return false
		if (userUuid != other.userUuid) return false
		if (arrivalTime != other.arrivalTime) return false
		if (priorityId != other.priorityId) return false
		if (createdAt != other.createdAt) return false

		return true
	}

	/**
	 * Combines the same five fields as equals, so equal objects get the same hash. A null field
	 * adds 0: with all five null the result is 0, and with only priorityId set to 3 the steps give
	 * 3 and then 3*31 = 93.
	 */
	override fun hashCode(): Int {
		var result = uuid?.hashCode() ?: 0
		result = 31 * result + (userUuid?.hashCode() ?: 0)
		result = 31 * result + (arrivalTime?.hashCode() ?: 0)
		result = 31 * result + (priorityId ?: 0)
		result = 31 * result + (createdAt?.hashCode() ?: 0)
		return result
	}

	/**
	 * Copies each of the sixteen properties by name into the domain entity, with no conversion or
	 * defaults, so null values stay null.
	 */
	fun toDomainEntity(): OfficeRequestEntity {
		return OfficeRequestEntity(
			uuid = uuid,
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
			deletedAt = deletedAt
		)
	}
}
