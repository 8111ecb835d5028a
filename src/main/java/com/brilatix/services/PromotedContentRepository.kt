/*
 * Declares promoted-content loading: live results arrive as a Flow queried by a pair of strings,
 * and cached ones are looked up by building UUID.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.CategoryInfoEntity
import kotlinx.coroutines.flow.Flow

interface PromotedContentRepository {

    suspend fun loadPromotedContent(query: Pair<String, String>): Flow<Resource<List<CategoryInfoEntity>>>

    suspend fun loadCachedPromotedContent(buildingUuid: String): List<CategoryInfoEntity>?

}
