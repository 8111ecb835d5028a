/*
 * Declares office-capacity requests: adding a request, and the lookup lists it uses (agreements
 * per company, approval statuses and priorities).
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeApprovalStatusEntity
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import kotlinx.coroutines.flow.Flow

interface OfficeCapacityRepository {

    suspend fun addOfficeRequest(body: AddOfficeRequestBodyEntity): OfficeRequestEntity

    suspend fun getOfficeAgreements(companyUuid: String): List<OfficeAgreementEntity>

    suspend fun getOfficeApprovalStatuses(): List<OfficeApprovalStatusEntity>

    suspend fun getOfficePriorities(): List<OfficePriorityEntity>

    /**
     * Requests stream as Resource-wrapped lists; the metadata call below takes the same
     * GetOfficeRequestEntity, so a caller can describe one query for both.
     */
    suspend fun getOfficeRequests(entity: GetOfficeRequestEntity): Flow<Resource<List<OfficeRequestEntity>>>

    /**
     * Returns one OfficeMetadataEntity directly rather than a Flow.
     */
    suspend fun getOfficeRequestsMetadata(entity: GetOfficeRequestEntity): OfficeMetadataEntity
}
