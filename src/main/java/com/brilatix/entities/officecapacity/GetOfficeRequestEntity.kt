/*
 * Groups the company, building, date and user that identify an office request.
 */
package com.brilatix.entities.officecapacity

data class GetOfficeRequestEntity(
    val companyUuid: String?,
    val buildingUuid: String?,
    val date: String,
    val userUuid: String?
)
