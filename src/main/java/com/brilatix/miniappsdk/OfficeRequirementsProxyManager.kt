/*
 * Suspend API for attendance data: a user's office requests for a date, capacity priorities,
 * request metadata, a company's agreements and approval statuses, plus sending one office request.
 * Every result is nullable, unlike the non-null results of OfficeRequestsRepository, so callers
 * have to handle null.
 */
package com.brilatix.miniappsdk

import com.brilatix.miniappsdk.data.api.entities.OfficeCreateRequest
import com.brilatix.miniappsdk.entities.AttendanceRequestPriorityEntity
import com.brilatix.miniappsdk.entities.AttendanceRequestsMetadataEntity
import com.brilatix.miniappsdk.entities.AttendanceTermEntity
import com.brilatix.miniappsdk.entities.OfficeRequestEntity

interface OfficeRequirementsProxyManager {

    /**
     * Narrowed by a date and by user, company and building UUIDs, all passed as strings.
     */
    suspend fun getOfficeRequirements(
        date: String,
        userUuid: String,
        companyUuid: String,
        buildingUuid: String
    ): List<OfficeRequestEntity>?

    suspend fun getOfficeCapacityPriorities(): List<AttendanceRequestPriorityEntity>?

    suspend fun getAttendanceRequestsMetadata(
        date: String,
        companyUuid: String,
        buildingUuid: String,
    ): AttendanceRequestsMetadataEntity?

    suspend fun sendOfficeRequirement(officeRequest: OfficeCreateRequest): OfficeRequestEntity?

    suspend fun getCompanyAttendanceAgreements(companyUuid: String): List<AttendanceTermEntity>?

    suspend fun getRequestsApprovalStatuses(): List<AttendanceRequestPriorityEntity>?
}
