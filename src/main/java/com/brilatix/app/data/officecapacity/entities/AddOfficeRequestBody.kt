package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi uses a generated adapter here. Every property defaults to null, so callers can set only
 * the fields they have.
 */
@JsonClass(generateAdapter = true)
data class AddOfficeRequestBody(
    @Json(name = "company_uuid")
    val companyUuid: String? = null,
    @Json(name = "building_uuid")
    val buildingUuid: String? = null,
    @Json(name = "department")
    val department: String? = null,
    @Json(name = "date_requested")
    val dateRequested: String? = null,
    @Json(name = "arrival_time")
    val arrivalTime: String? = null,
    @Json(name = "priority_id")
    val priorityId: Int? = null,
    @Json(name = "reason")
    val reason: String? = null,
    @Json(name = "agreements")
    val agreements: List<String>? = null,
): Serializable {
    /**
     * Fields pass through by name, nulls included, so a new property must also be added here to
     * reach the domain entity.
     */
    fun toDomainEntity(): AddOfficeRequestBodyEntity {
        return AddOfficeRequestBodyEntity(
            companyUuid = this.companyUuid,
            buildingUuid = this.buildingUuid,
            department = this.department,
            dateRequested = this.dateRequested,
            arrivalTime = this.arrivalTime,
            priorityId = this.priorityId,
            reason = this.reason,
            agreements = this.agreements
        )
    }
}
