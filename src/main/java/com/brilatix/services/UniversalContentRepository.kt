/*
 * Declares suspend loaders for a home content request and for a building's sanitized tags, all
 * returned as Flows, with only the content result wrapped in Resource.
 */
package com.brilatix.services

import com.brilatix.app.data.homecontent.entities.UniversalContentRequest
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.entities.richtext.SanitizedTagEntity
import kotlinx.coroutines.flow.Flow

interface UniversalContentRepository {

    /**
     * The request object carries every parameter of the load, so no separate building argument is
     * taken here.
     */
    suspend fun loadContent(request: UniversalContentRequest): Flow<Resource<UniversalContentEntity>>

    suspend fun loadSanitizedTags(buildingUuid: String): Flow<List<SanitizedTagEntity>>

    suspend fun loadCachedSanitizedTags(buildingUuid: String): Flow<List<SanitizedTagEntity>>

    suspend fun getSanitizedTagsForBuilding(buildingUuid: String): Flow<List<SanitizedTagEntity>>

}
