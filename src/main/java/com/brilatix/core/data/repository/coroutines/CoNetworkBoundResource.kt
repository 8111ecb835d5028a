/*
 * Builds a flow of Resource states for a query from an optional local binder and an optional
 * remote binder. fetchResource picks a path by which binders are set. With both, each local result
 * is emitted as loading data while a remote fetch runs, and remote results are saved locally
 * before being emitted as success. A failed local read falls back to a default value, and a remote
 * failure caused by no connection falls back to local data with the error attached.
 */
package com.brilatix.core.data.repository.coroutines

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.utils.extensions.isNoConnectionError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip

abstract class CoNetworkBoundResource<QueryType, ResultType> : CoResourceProvider<QueryType, ResultType> {

    open val localResourceBinder: CoLocalResourceBinder<QueryType, ResultType>? = null

    open val remoteResourceBinder: CoRemoteResourceBinder<QueryType, ResultType>? = null

    suspend fun fetchLocal(
        binder: CoLocalResourceBinder<QueryType, ResultType>,
        query: QueryType
    ): Flow<Resource<ResultType>> =
        binder
            .getResource(query)
            .map { Resource.success(it) }
            .catch {
                // When reading fails, the default value is emitted as success, and first saved if
                // shouldSaveDefaultValue allows it; with no default, a success with null data is
                // emitted instead.
                emitAll(
                    binder.getDefaultValue(query, null)?.let { data ->
                        data
                            .takeIf { binder.shouldSaveDefaultValue(query, it) }
                            ?.let {
                                // zip waits for the save flow's first emission before passing the
                                // data on, so success follows the save; if saving emits nothing,
                                // no success is emitted.
                                binder.saveResource(query, it)
                                    .zip(flowOf(Resource.success<ResultType>(data))) { _, resource -> resource }
                            }
                            ?: flowOf(Resource.success<ResultType>(data))
                    } ?: flowOf(Resource.success<ResultType>(null)),
                )
            }

    suspend fun fetchRemote(
        binder: CoRemoteResourceBinder<QueryType, ResultType>,
        query: QueryType,
        fallbackData: Resource<ResultType>?
    ): Flow<Resource<ResultType>> =
        binder
            .getResource(query)
            .flatMapMerge { data ->
                localResourceBinder
                    ?.let { binder ->
                        binder.saveResource(query, data)
                            .zip(flowOf(Resource.success(data))) { _, resource -> resource }
                    }
                    ?: flowOf(Resource.success(data))
            }
            .catch {
                emitAll(
                    when {
                        // Only no-connection errors fall back to other data; any other error
                        // yields an error with null data, even when fallbackData exists.
                        !it.isNoConnectionError() -> flowOf(Resource.error(it, null))
                        // Given fallback data, e.g. a success holding cached items, is re-emitted
                        // as success with those items plus this error.
                        fallbackData != null -> flowOf(mapResourceWithError(fallbackData, it))
                        else -> localResourceBinder
                            ?.let { localBinder -> fetchLocal(localBinder, query) }
                            ?.map { local -> mapResourceWithError(local, it) }
                            ?: flowOf(Resource.error(it, fallbackData))
                    },
                )
            }

    /**
     * With both binders, each local emission starts its own remote fetch through flatMapMerge, so
     * several local updates can run remote fetches concurrently.
     */
    override suspend fun fetchResource(query: QueryType): Flow<Resource<ResultType>> =
        when {
            localResourceBinder != null && remoteResourceBinder != null ->
                localResourceBinder?.let { fetchLocal(it, query) }?.flatMapMerge { resource ->
                    fetchRemote(
                        remoteResourceBinder!!,
                        query,
                        resource,
                    ).startFromLoading(resource.data)
                }
            // Local only: a loading state with null data comes before the local results.
            localResourceBinder != null && remoteResourceBinder == null ->
                localResourceBinder?.let { fetchLocal(it, query) }
                    ?.startFromEmptyLoading()
            // Remote only: there is no fallback data, so a no-connection failure re-reads nothing
            // and ends as an error.
            localResourceBinder == null && remoteResourceBinder != null ->
                remoteResourceBinder?.let { fetchRemote(it, query, null) }
                    ?.startFromEmptyLoading()
            else -> emptyFlow()
        } ?: emptyFlow()

    // Attaches the error to the resource while keeping its data; error resources pass through as they are.
    private fun mapResourceWithError(
        resource: Resource<ResultType>,
        throwable: Throwable
    ): Resource<ResultType> =
        when (resource.status) {
            Status.SUCCESS -> Resource.success(resource.data, throwable)
            Status.LOADING -> Resource.loading(resource.data, throwable)
            Status.ERROR -> resource
        }

    /**
     * The loading state keeps the local data, so it can be shown before the remote result arrives.
     */
    private fun Flow<Resource<ResultType>>.startFromLoading(data: ResultType?): Flow<Resource<ResultType>> =
        onStart { emit(Resource.loading(data)) }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun Flow<Resource<ResultType>>.startFromEmptyLoading(): Flow<Resource<ResultType>> =
        onStart { emit(Resource.loading(null)) }
}
