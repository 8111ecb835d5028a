/*
 * Maps a query to a Flow of results, obtained through a suspend call.
 */
package com.brilatix.core.data.repository.coroutines

import kotlinx.coroutines.flow.Flow

interface CoResourceBinder<QueryType, ResultType> {
    suspend fun getResource(query: QueryType): Flow<ResultType>
}
