/*
 * Handles event attendance, offer claims and loading a single event. Attendance and offer calls go
 * straight to the API service, and their responses are converted to domain entities. Event loading
 * uses the inherited fetchResource, which this class supplies with a local binder over the DAO and
 * a remote binder over the service, both keyed by the event UUID. loadEvent then turns each
 * emitted Event into an EventEntity.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.dao.EventsDao
import com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb
import com.brilatix.app.data.homecontent.entities.Event
import com.brilatix.app.data.homecontent.entities.OfferResponse
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.entities.homecontent.OfferResponseEntity
import com.brilatix.services.EventsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EventsRepositoryImpl @Inject constructor(
    private val service: HomeScreenContentApiService,
    private val dao: EventsDao
) : CoNetworkBoundResource<String, Event>(), EventsRepository {

    override suspend fun acceptAttendance(buildingUuid: String, eventUuid: String): EventEntity {
        return service.acceptAttendance(buildingUuid, eventUuid).toDomainEntity()
    }

    override suspend fun cancelAttendance(eventUuid: String): EventEntity {
        // If the service returns null, the !! throws NullPointerException instead of returning an
        // entity.
        return service.cancelAttendance(eventUuid)!!.toDomainEntity()
    }

    override suspend fun cancelClaimedOffer(buildingUuid: String, offerUuid: String): OfferResponseEntity {
        return service.cancelClaimedOffer(buildingUuid, offerUuid).toDomainEntity()
    }

    override suspend fun claimOffer(buildingUuid: String, offerUuid: String): OfferResponseEntity {
        return service.claimOffer(buildingUuid, offerUuid).toDomainEntity()
    }

    /**
     * A new binder object is built each time this property is read; it holds no state of its own.
     */
    override val localResourceBinder: CoLocalResourceBinder<String, Event>?
        get() = object : CoLocalResourceBinder<String, Event> {
            override suspend fun getResource(query: String): Flow<Event> =
                emitFlow { dao.readResource(query)!!.toDataEntity() }

            override fun saveResource(query: String, resource: Event): Flow<Long> =
                emitFlow { dao.saveResource(EventPostDb(resource))!! }
        }

    override val remoteResourceBinder: CoRemoteResourceBinder<String, Event>?
        get() = object : CoRemoteResourceBinder<String, Event> {
            override suspend fun getResource(query: String): Flow<Event> =
                emitFlow { service.getEvent(query) }
        }

    /**
     * The status is kept as it is and only the payload is converted. For example, an ERROR that
     * carries cached data still reaches callers with that data as an EventEntity, and null data
     * stays null.
     */
    override suspend fun loadEvent(eventUuid: String): Flow<Resource<EventEntity>> {
        return fetchResource(eventUuid).map { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    Resource.loading(resource.data?.toDomainEntity())
                }
                Status.ERROR -> {
                    Resource.error(resource.error, resource.data?.toDomainEntity())
                }
                Status.SUCCESS -> {
                    Resource.success(resource.data?.toDomainEntity())
                }
            }
        }
    }
}
