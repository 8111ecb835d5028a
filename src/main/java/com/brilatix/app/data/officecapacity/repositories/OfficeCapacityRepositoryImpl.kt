/*
 * Serves office-capacity data by calling the API service and converting its data-layer results
 * into domain entities. Only the office-request list goes through the inherited
 * network-bound-resource path: the binder supplies the remote fetch, fetchResource drives it, and
 * OfficeRequestsMappingFlow converts each emitted Resource. Every other method is a direct suspend
 * call with no try/catch, so any exception from the service reaches the caller unchanged.
 */
package com.brilatix.app.data.officecapacity.repositories

import com.brilatix.app.data.officecapacity.entities.OfficeRequest
import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeApprovalStatusEntity
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.brilatix.services.OfficeCapacityRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class OfficeCapacityRepositoryImpl @Inject constructor(
    private val apiService: OfficeCapacityApiService
 ) : CoNetworkBoundResource<GetOfficeRequestEntity, List<OfficeRequest>>(),
    OfficeCapacityRepository {

    /**
     * The getter builds a new anonymous binder on every access; it turns a GetOfficeRequestEntity
     * query into the API call that lists office requests.
     */
    override val remoteResourceBinder: CoRemoteResourceBinder<GetOfficeRequestEntity, List<OfficeRequest>>? get() {
        return object : CoRemoteResourceBinder<GetOfficeRequestEntity, List<OfficeRequest>> {
            override suspend fun getResource(query: GetOfficeRequestEntity): Flow<List<OfficeRequest>> {
                return emitFlow {
                    // Arguments are passed by position as date, userUuid, companyUuid,
                    // buildingUuid, so they must stay in step with the service's parameter order.
                    apiService.getAttendanceOfficeRequests(
                        query.date,
                        query.userUuid,
                        query.companyUuid,
                        query.buildingUuid
                    )
                }
            }
        }
    }

    /**
     * The domain body is converted to its data form before sending, and the service response is
     * converted back into a domain entity.
     */
    override suspend fun addOfficeRequest(body: AddOfficeRequestBodyEntity): OfficeRequestEntity {
        return apiService.addAttendanceOfficeRequest(body.toDataEntity()).toDomainEntity()
    }

    override suspend fun getOfficeAgreements(companyUuid: String): List<OfficeAgreementEntity> {
        return apiService.getAttendanceOfficeAgreements(companyUuid).map { it.toDomainEntity() }
    }

    override suspend fun getOfficeApprovalStatuses(): List<OfficeApprovalStatusEntity> {
        return apiService.getAttendanceOfficeApprovalStatuses().map { it.toDomainEntity() }
    }

    override suspend fun getOfficePriorities(): List<OfficePriorityEntity> {
        return apiService.getAttendanceOfficePriorities().map { it.toDomainEntity() }
    }

    /**
     * fetchResource yields Resources of data-layer requests. Wrapping it maps each list to domain
     * entities and keeps the status and error, so callers never receive OfficeRequest.
     */
    override suspend fun getOfficeRequests(entity: GetOfficeRequestEntity): Flow<Resource<List<OfficeRequestEntity>>> {
        return OfficeRequestsMappingFlow(fetchResource(entity))
    }

    /**
     * Unlike the request list, metadata is fetched without userUuid and outside the
     * network-bound-resource path. It is returned as one value rather than as a stream.
     */
    override suspend fun getOfficeRequestsMetadata(entity: GetOfficeRequestEntity): OfficeMetadataEntity {
        return apiService.getAttendanceOfficeRequestsMetadata(
            entity.date,
            entity.companyUuid,
            entity.buildingUuid
        ).toDomainEntity()
    }
}
