package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OfficeRequest(
    @param:Json(name = "uuid") val uuid: String? = null,
    @param:Json(name = "user_uuid") val userUuid: String? = null,
    @param:Json(name = "user_first_name") val userFirstName: String? = null,
    @param:Json(name = "company_uuid") val companyUuid: String? = null,
    @param:Json(name = "building_uuid") val buildingUuid: String? = null,
    @param:Json(name = "department") val department: String? = null,
    @param:Json(name = "date_requested") val dateRequested: String? = null,
    @param:Json(name = "arrival_time") val arrivalTime: String? = null,
    @param:Json(name = "priority_id") val priorityId: Int? = null,
    @param:Json(name = "approval_status_id") val approvalStatusId: Int? = null,
    @param:Json(name = "reason") val reason: String? = null,
    @param:Json(name = "agreements") val agreements: List<String>? = null,
    @param:Json(name = "created_at") val createdAt: String? = null,
    @param:Json(name = "updated_at") val updatedAt: String? = null,
    @param:Json(name = "deleted_at") val deletedAt: String? = null
) : Serializable {
    /**
     * Copies all fifteen properties one to one by name, with no checks or conversion, so nulls and
     * raw date strings pass straight through.
     */
    fun toDomainEntity() = OfficeRequestEntity(
        uuid = uuid,
        userUuid = userUuid,
        userFirstName = userFirstName,
        companyUuid = companyUuid,
        buildingUuid = buildingUuid,
        department = department,
        dateRequested = dateRequested,
        arrivalTime = arrivalTime,
        priorityId = priorityId,
        approvalStatusId = approvalStatusId,
        reason = reason,
        agreements = agreements,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt
    )
}
