/*
 * Holds one office request's fields, every one nullable, and converts them into the app-layer
 * OfficeRequest without changing any value, so a missing field stays null.
 */
package com.brilatix.entities.officecapacity

import com.brilatix.app.data.officecapacity.entities.OfficeRequest
import java.io.Serializable

data class OfficeRequestEntity(
    val uuid: String?,
    val userUuid: String?,
    val userFirstName: String?,
    val companyUuid: String?,
    val buildingUuid: String?,
    val department: String?,
    val dateRequested: String?,
    val arrivalTime: String?,
    val priorityId: Int?,
    val approvalStatusId: Int?,
    val reason: String?,
    val agreements: List<String>?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
) : Serializable {

    fun toDataEntity(): OfficeRequest {
        // Arguments are passed by position, so their order must match OfficeRequest's constructor;
        // swapping two same-typed fields, such as the String dates, would still compile but mix up
        // values.
        return OfficeRequest(
            uuid,
            userUuid,
            userFirstName,
            companyUuid,
            buildingUuid,
            department,
            dateRequested,
            arrivalTime,
            priorityId,
            approvalStatusId,
            reason,
            agreements,
            createdAt,
            updatedAt,
            deletedAt,
        )
    }
}
