/*
 * Domain model holding a nullable building capacity and a nullable approved request count. Its
 * toDataEntity copies both unchanged into the API-layer AttendanceRequestsMetadata.
 */
package com.brilatix.miniappsdk.entities

import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestsMetadata

data class AttendanceRequestsMetadataEntity(
    var buildingCapacity: Int?,
    var approvedRequestsCount: Int?,
) {
    fun toDataEntity(): AttendanceRequestsMetadata {
        return AttendanceRequestsMetadata(
            buildingCapacity = buildingCapacity,
            approvedRequestsCount = approvedRequestsCount
        )
    }
}
