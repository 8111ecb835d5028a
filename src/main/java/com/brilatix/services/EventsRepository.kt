/*
 * Declares event and offer actions. A single event streams with Resource state, while accepting or
 * cancelling attendance returns the updated EventEntity directly.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.entities.homecontent.OfferResponseEntity
import kotlinx.coroutines.flow.Flow

interface EventsRepository {

    suspend fun loadEvent(eventUuid: String): Flow<Resource<EventEntity>>

    suspend fun acceptAttendance(buildingUuid: String, eventUuid: String): EventEntity

    /**
     * Unlike the other actions, it needs no building uuid.
     */
    suspend fun cancelAttendance(eventUuid: String): EventEntity

    /**
     * Claiming an offer and cancelling a claim both take building and offer uuids and return an
     * OfferResponseEntity.
     */
    suspend fun claimOffer(buildingUuid: String, offerUuid: String): OfferResponseEntity

    suspend fun cancelClaimedOffer(buildingUuid: String, offerUuid: String): OfferResponseEntity

}
