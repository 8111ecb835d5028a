/*
 * JSON model of an office's building capacity and approved request count, both optional with null
 * defaults.
 */
package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OfficeMetadata(
    @Json(name = "building_capacity") val buildingCapacity: Int? = null,
    @Json(name = "approved_requests_count") val approvedRequestsCount: Int? = null
) : Serializable {
    /**
     * Copies both values unchanged into the domain entity, nulls included.
     */
    fun toDomainEntity() = OfficeMetadataEntity(
        buildingCapacity = buildingCapacity,
        approvedRequestsCount = approvedRequestsCount
    )
}
