package com.brilatix.miniappsdk.data.repositories

import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestPriority
import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestsMetadata
import com.brilatix.miniappsdk.data.api.entities.AttendanceTerm
import com.brilatix.miniappsdk.data.api.entities.OfficeCreateRequest
import com.brilatix.miniappsdk.data.api.entities.OfficeRequest
import com.brilatix.miniappsdk.entities.AttendanceRequestPriorityEntity
import com.brilatix.miniappsdk.entities.AttendanceRequestsMetadataEntity
import com.brilatix.miniappsdk.entities.AttendanceTermEntity
import com.brilatix.miniappsdk.entities.OfficeRequestEntity
import com.brilatix.miniappsdk.services.OfficeProxyApiService
import com.brilatix.miniappsdk.services.OfficeRequestsRepository
import javax.inject.Inject

class OfficeRequestsRepositoryImpl @Inject constructor(
    private val service: OfficeProxyApiService
) : OfficeRequestsRepository {

    override suspend fun createOrUpdateOfficeRequest(officeRequest: OfficeCreateRequest): OfficeRequestEntity {
        return service.createOrUpdateOfficeRequest(officeRequest).toDomainEntity()
    }

    override suspend fun getAttendanceRequestsMetadata(
        date: String,
        companyUuid: String,
        buildingUuid: String
    ): AttendanceRequestsMetadataEntity {
        return service.getAttendanceRequestsMetadata(date, companyUuid, buildingUuid)
            .toDomainEntity()
    }

    override suspend fun getRequestsApprovalStatuses(): List<AttendanceRequestPriorityEntity> {
        // Approval statuses and attendance priorities come from different service calls but share
        // the AttendanceRequestPriority type, and therefore the same mapping.
        return service.getRequestsApprovalStatuses().map(AttendanceRequestPriority::toDomainEntity)
    }

    override suspend fun loadAttendancePolicy(companyUuid: String): List<AttendanceTermEntity> {
        // loadAttendancePolicy forwards to getAttendancePolicy, and each AttendanceTerm is mapped
        // in list order.
        return service.getAttendancePolicy(companyUuid).map(AttendanceTerm::toDomainEntity)
    }

    override suspend fun loadAttendancePriorities(): List<AttendanceRequestPriorityEntity> {
        return service.getAttendancePriorities().map(AttendanceRequestPriority::toDomainEntity)
    }

    override suspend fun loadAttendanceRequests(
        date: String,
        userUuid: String,
        companyUuid: String,
        buildingUuid: String
    ): List<OfficeRequestEntity> {
        // The four filters are passed through in the order the service method takes them, and the
        // result list keeps the service's order.
        return service.getAttendanceRequests(date, userUuid, companyUuid, buildingUuid)
            .map(OfficeRequest::toDomainEntity)
    }
}
