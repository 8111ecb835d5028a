/*
 * Implements OfficeRequirementsProxyManager by forwarding each suspend call to
 * OfficeRequestsRepository, often under a different method name. Nullable results pass through
 * untouched, with no mapping or caching here.
 */
package com.brilatix.miniappsdk.data.api

import com.brilatix.miniappsdk.OfficeRequirementsProxyManager
import com.brilatix.miniappsdk.data.api.entities.OfficeCreateRequest
import com.brilatix.miniappsdk.entities.AttendanceRequestPriorityEntity
import com.brilatix.miniappsdk.entities.AttendanceRequestsMetadataEntity
import com.brilatix.miniappsdk.entities.AttendanceTermEntity
import com.brilatix.miniappsdk.entities.OfficeRequestEntity
import com.brilatix.miniappsdk.services.OfficeRequestsRepository

import javax.inject.Inject

class OfficeRequirementsProxyManagerImpl @Inject constructor(
    private val repository: OfficeRequestsRepository
) : OfficeRequirementsProxyManager {

    /**
     * Arguments are forwarded by position, so the repository's parameter order must stay date,
     * user, company, building.
     */
    override suspend fun getOfficeRequirements(
        date: String,
        userUuid: String,
        companyUuid: String,
        buildingUuid: String
    ): List<OfficeRequestEntity>? = repository.loadAttendanceRequests(
        date,
        userUuid,
        companyUuid,
        buildingUuid
    )

    /**
     * Priorities and the approval statuses below share AttendanceRequestPriorityEntity but come
     * from separate repository calls.
     */
    override suspend fun getOfficeCapacityPriorities(): List<AttendanceRequestPriorityEntity>? =
        repository.loadAttendancePriorities()

    override suspend fun getAttendanceRequestsMetadata(
        date: String,
        companyUuid: String,
        buildingUuid: String,
    ): AttendanceRequestsMetadataEntity? = repository.getAttendanceRequestsMetadata(date, companyUuid, buildingUuid)

    /**
     * One call serves both creating and updating, and the repository decides which one happens
     * from the request.
     */
    override suspend fun sendOfficeRequirement(officeRequest: OfficeCreateRequest): OfficeRequestEntity? =
        repository.createOrUpdateOfficeRequest(officeRequest)

    /**
     * Agreements are loaded through the repository's attendance policy call, keyed only by
     * company.
     */
    override suspend fun getCompanyAttendanceAgreements(companyUuid: String): List<AttendanceTermEntity>? =
        repository.loadAttendancePolicy(companyUuid)

    override suspend fun getRequestsApprovalStatuses(): List<AttendanceRequestPriorityEntity>? =
        repository.getRequestsApprovalStatuses()
}
