/*
 * Carries a building capacity and an approved request count as parsed from JSON, both nullable,
 * and converts them to AttendanceRequestsMetadataEntity.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.entities.AttendanceRequestsMetadataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AttendanceRequestsMetadata(
    @Json(name = "building_capacity")
    var buildingCapacity: Int?,

    @Json(name = "approved_requests_count")
    var approvedRequestsCount: Int?
) : Serializable {
    /**
     * Both counts pass through unchanged, so a missing value stays null in the domain entity.
     */
    fun toDomainEntity(): AttendanceRequestsMetadataEntity =
        AttendanceRequestsMetadataEntity(
            buildingCapacity = buildingCapacity,
            approvedRequestsCount = approvedRequestsCount
        )
}
