/*
 * Contract for suspending lookups that turn a query into a Flow of results, each wrapped in
 * Resource.
 */
package com.brilatix.core.data.repository.coroutines

import com.brilatix.core.data.repository.Resource
import kotlinx.coroutines.flow.Flow

interface CoResourceProvider<QueryType, ResultType> {
    suspend fun fetchResource(query: QueryType): Flow<Resource<ResultType>>
}
