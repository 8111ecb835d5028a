/*
 * Serves content items and per-building sanitized tag lists by combining a remote service with
 * local database caches. Content requests go through the inherited fetchResource, which works with
 * the local binder (reads and saves by content uuid) and the remote binder (fetches by building
 * and content uuid). loadContent then turns each resulting status into a domain Resource. For
 * tags, the cached list is served first and the network list is fetched to refresh the cache, and
 * failures in the tag flows end in an empty list.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.UniversalContentDb
import com.brilatix.app.data.homecontent.entities.UniversalContentRequest
import com.brilatix.app.data.homecontent.entities.UniversalContentResponse
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao
import com.brilatix.app.data.richtext.database.entities.SanitizedTagDb
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.entities.richtext.SanitizedTagEntity
import com.brilatix.services.UniversalContentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

/**
 * The two binder fields give fetchResource its local and remote steps, so each must stay
 * consistent with the request and response types named here.
 */
class UniversalContentRepositoryImpl @Inject constructor(
    private val service: HomeScreenContentApiService,
    private val dao: UniversalContentDao,
    private val sanitizedTagDao: SanitizedTagDao,
) : CoNetworkBoundResource<UniversalContentRequest, UniversalContentResponse>(), UniversalContentRepository {

    override val localResourceBinder: CoLocalResourceBinder<UniversalContentRequest, UniversalContentResponse> =
        object : CoLocalResourceBinder<UniversalContentRequest, UniversalContentResponse> {
            override suspend fun getResource(query: UniversalContentRequest): Flow<UniversalContentResponse> = emitFlow {
                // Only contentUuid keys the cached row, so two buildings asking for the same
                // content uuid share one cache entry.
                dao.readResource(query.contentUuid).toDataEntity()
            }

            override fun saveResource(query: UniversalContentRequest, resource: UniversalContentResponse): Flow<Long> = emitFlow {
                // The whole response is wrapped into one database row, and the query is not used
                // when saving.
                dao.saveResource(UniversalContentDb(resource))
            }
        }

    override val remoteResourceBinder: CoRemoteResourceBinder<UniversalContentRequest, UniversalContentResponse> =
        object : CoRemoteResourceBinder<UniversalContentRequest, UniversalContentResponse> {
            override suspend fun getResource(query: UniversalContentRequest): Flow<UniversalContentResponse> = emitFlow {
                // The remote fetch needs both uuids, unlike the local read.
                service.getContentByUuid(query.buildingUuid, query.contentUuid)
            }
        }

    override suspend fun loadContent(request: UniversalContentRequest): Flow<Resource<UniversalContentEntity>> =
        fetchResource(request).map { response ->
            when (response.status) {
                Status.LOADING -> {
                    // A null at any level of data, data or content yields a null domain entity
                    // rather than a failure.
                    Resource.loading(response.data?.data?.content?.toDomainEntity())
                }
                Status.ERROR -> {
                    // The error keeps whatever data came with it, so callers can show stale
                    // content alongside the error.
                    Resource.error(response.error, response.data?.data?.content?.toDomainEntity())
                }
                Status.SUCCESS -> {
                    Resource.success(response.data?.data?.content?.toDomainEntity())
                }
            }
        }

    override suspend fun loadSanitizedTags(buildingUuid: String): Flow<List<SanitizedTagEntity>> =
        emitFlow {
            // apply hands the response itself downstream, so the map below sees the same response
            // after the insert has run.
            service.getTagsToSanitize(buildingUuid).apply {
                if (data?.sanitizedTags != null) {
                    // A null uuid or tag is stored as an empty string, and every row is stamped
                    // with the requested building uuid.
                    sanitizedTagDao.insertSanitizedTag(data?.sanitizedTags?.map { SanitizedTagDb(it.uuid.orEmpty(), it.tag.orEmpty(), buildingUuid)}.orEmpty())
                }
            }
        }.map { response ->
            response.data?.sanitizedTags?.map { it.toDomainEntity() }.orEmpty()
        }.catch { emit(emptyList()) }

    override suspend fun loadCachedSanitizedTags(buildingUuid: String): Flow<List<SanitizedTagEntity>> =
        emitFlow {
            // Any failure reading this building's rows is replaced by an empty list by the catch
            // below.
            sanitizedTagDao.getTagsForBuilding(buildingUuid)
        }.map { sanitizedTags ->
            sanitizedTags.map { SanitizedTagEntity(it.uuid, it.tag) }
        }.catch { emit(emptyList()) }

    /**
     * For example, if the cache holds 3 tags, those 3 are emitted and the network refresh runs
     * afterwards. If the cache is empty, the network list is emitted instead, which is empty when
     * the request fails.
     */
    override suspend fun getSanitizedTagsForBuilding(buildingUuid: String): Flow<List<SanitizedTagEntity>> {
        val cachedTags = loadCachedSanitizedTags(buildingUuid)

        // Cached tags are served when present; otherwise they are loaded from the service.
        return cachedTags.flatMapMerge {
            if (it.isNotEmpty()) {
                flowOf(it).onCompletion {
                    // collect with no action runs the refresh only for its cache insert, and the
                    // fresh list is never emitted to this caller.
                    loadSanitizedTags(buildingUuid).collect()
                }
            } else {
                loadSanitizedTags(buildingUuid)
            }
        }.catch { emit(emptyList()) }
    }
}
