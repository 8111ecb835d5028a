/*
 * Pages a building's amenity categories from the remote API and hands the local and remote binders
 * to the network-bound resource base class, which runs them through fetchResource.
 * loadAmenitiesByCategory turns a page number into a limit/offset request and maps each result to
 * domain entities inside a Resource. A mutable hasNext flag is shared between calls: the remote
 * binder sets it from each response, and loadAmenitiesByCategory resets it on page 0 and stops
 * once it is false.
 */
package com.brilatix.app.data.amenities.repositories

import com.brilatix.app.data.amenities.database.dao.AmenityDao
import com.brilatix.app.data.amenities.database.entities.AmenityCategoryDb
import com.brilatix.app.data.amenities.entities.AmenitiesRequest
import com.brilatix.app.data.amenities.entities.AmenityCategory
import com.brilatix.app.data.amenities.services.AmenitiesApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.entities.amenities.AmenityDetailsEntity
import com.brilatix.services.AmenitiesRepository
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.util.NoSuchElementException
import javax.inject.Inject

class AmenitiesRepositoryImpl @Inject constructor(
    private val service: AmenitiesApiService,
    private val amenityDb: AmenityDao
) : CoNetworkBoundResource<AmenitiesRequest, List<AmenityCategory>>(), AmenitiesRepository {

    /**
     * Per-instance paging state, written after each remote response and checked before the next
     * page is built.
     */
    private var hasNext = true

    /**
     * Direct API call mapped to a domain entity, with no local caching.
     */
    override suspend fun getAmenityByUuid(amenityUuid: String): Flow<AmenityDetailsEntity> =
        emitFlow { service.getAmenityByUuid(amenityUuid) }.map { it.toDomainEntity() }

    override val localResourceBinder: CoLocalResourceBinder<AmenitiesRequest, List<AmenityCategory>>?
        get() = object : CoLocalResourceBinder<AmenitiesRequest, List<AmenityCategory>> {
            override suspend fun getResource(query: AmenitiesRequest): Flow<List<AmenityCategory>> = emitFlow {
                // Reads every stored category, not only those for the request's building or page.
                amenityDb.readResource().map { it.toDataEntity() }
            }

            override fun saveResource(query: AmenitiesRequest, resource: List<AmenityCategory>): Flow<Long> = emitFlow {
                amenityDb.saveResource(resource.map { AmenityCategoryDb(it) }).first()
            }
        }

    @FlowPreview
    override val remoteResourceBinder: CoRemoteResourceBinder<AmenitiesRequest, List<AmenityCategory>>?
        get() = object : CoRemoteResourceBinder<AmenitiesRequest, List<AmenityCategory>> {
            override suspend fun getResource(query: AmenitiesRequest): Flow<List<AmenityCategory>> =
                emitFlow {
                    // Sends limit and offset straight from the request built in
                    // loadAmenitiesByCategory.
                    service.getAmenitiesByCategory(query.buildingUuid, query.limit, query.offset)
                }.flatMapMerge { response ->
                    // More pages exist only while the paging block carries a non-empty "next" link
                    hasNext = response.paging?.next?.isNotEmpty() == true
                    // Drops categories with null or empty amenity lists and sorts the rest by
                    // name; a missing data block yields an empty list.
                    flowOf(
                        response.data?.amenities?.filter { category ->
                            !category.amenities.isNullOrEmpty()
                        }?.sortedBy { it.name } ?: emptyList()
                    )
                }
        }

    override suspend fun loadAmenitiesByCategory(
        buildingUuid: String,
        page: Int
    ): Flow<Resource<List<AmenityCategoryEntity>>> {

        if (page == 0) {
            hasNext = true
        }

        // Once the last page has been reached, callers get a flow that throws
        // AmenitiesAllEntitiesException when collected, and no request is sent.
        if (!hasNext) return flow { throw AmenitiesAllEntitiesException() }

        // Offset is the page times the page size, so page 2 gives limit 20 and offset 40.
        val request = AmenitiesRequest(buildingUuid, AMENITY_CATEGORY_PER_PAGE, page * AMENITY_CATEGORY_PER_PAGE)

        return fetchResource(request).map { resource ->
            when (resource.status) {
                // Any data carried while loading is replaced by an empty list.
                Status.LOADING -> Resource.loading(emptyList())
                // A NoSuchElementException becomes a success with an empty list; other errors keep
                // any available data, mapped to domain entities.
                Status.ERROR -> when (resource.error) {
                    is NoSuchElementException -> Resource.success(emptyList())
                    else -> Resource.error(resource.error, resource.data?.map { it.toDomainEntity() })
                }
                Status.SUCCESS -> Resource.success(resource.data?.map { it.toDomainEntity() })
            }
        }
    }

    private companion object {
        const val AMENITY_CATEGORY_PER_PAGE = 20
    }

    /**
     * Signals that no more pages remain.
     */
    class AmenitiesAllEntitiesException : RuntimeException()
}
