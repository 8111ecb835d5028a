/*
 * Suspend data-layer calls for attendance: create or update an office request, and load metadata,
 * approval statuses, agreements, priorities and a user's requests. Each result is non-null, so a
 * call that cannot produce one has to end by throwing rather than returning null.
 */
package com.brilatix.miniappsdk.services

import com.brilatix.miniappsdk.data.api.entities.OfficeCreateRequest
import com.brilatix.miniappsdk.entities.AttendanceRequestPriorityEntity
import com.brilatix.miniappsdk.entities.AttendanceRequestsMetadataEntity
import com.brilatix.miniappsdk.entities.AttendanceTermEntity
import com.brilatix.miniappsdk.entities.OfficeRequestEntity

interface OfficeRequestsRepository {

    suspend fun createOrUpdateOfficeRequest(officeRequest: OfficeCreateRequest): OfficeRequestEntity

    suspend fun getAttendanceRequestsMetadata(
        date: String,
        companyUuid: String,
        buildingUuid: String
    ): AttendanceRequestsMetadataEntity

    suspend fun getRequestsApprovalStatuses(): List<AttendanceRequestPriorityEntity>

    suspend fun loadAttendancePolicy(companyUuid: String): List<AttendanceTermEntity>

    suspend fun loadAttendancePriorities(): List<AttendanceRequestPriorityEntity>

    /**
     * Takes the same four filters as OfficeProxyApiService.getAttendanceRequests.
     */
    suspend fun loadAttendanceRequests(
        date: String,
        userUuid: String,
        companyUuid: String,
        buildingUuid: String
    ): List<OfficeRequestEntity>
}
