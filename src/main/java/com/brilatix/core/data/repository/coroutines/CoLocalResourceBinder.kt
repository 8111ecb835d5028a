/*
 * Adds a save step, which returns a Flow of Long, to the resource binder; by default no default
 * value is saved, and getDefaultValue returns the resource unchanged.
 */
package com.brilatix.core.data.repository.coroutines

import kotlinx.coroutines.flow.Flow

interface CoLocalResourceBinder<QueryType, ResultType> :
    CoResourceBinder<QueryType, ResultType> {
    fun saveResource(query: QueryType, resource: ResultType): Flow<Long>

    fun shouldSaveDefaultValue(query: QueryType, resource: ResultType?): Boolean {
        return false
    }

    fun getDefaultValue(query: QueryType, resource: ResultType?): ResultType? {
        return resource
    }
}
