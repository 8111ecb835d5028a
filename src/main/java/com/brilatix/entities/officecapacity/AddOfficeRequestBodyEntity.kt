/*
 * Holds the fields of an office request in a serializable form and copies them, field for field,
 * into the data-layer request body.
 */
package com.brilatix.entities.officecapacity

import com.brilatix.app.data.officecapacity.entities.AddOfficeRequestBody
import java.io.Serializable

data class AddOfficeRequestBodyEntity(
    val companyUuid: String?,
    val buildingUuid: String?,
    val department: String?,
    val dateRequested: String?,
    val arrivalTime: String?,
    val priorityId: Int?,
    val reason: String?,
    val agreements: List<String>?,
): Serializable {
    /**
     * Named arguments copy each field unchanged, nulls included.
     */
    fun toDataEntity(): AddOfficeRequestBody = AddOfficeRequestBody(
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
