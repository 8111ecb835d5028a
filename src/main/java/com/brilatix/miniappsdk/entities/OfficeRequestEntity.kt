/*
 * Holds one office request as a mutable record whose fields are all nullable. Equality and hashing
 * look only at the request id, user id, arrival time, priority and creation time. Two entities
 * that differ in any other field still count as equal. toDataEntity copies all sixteen fields into
 * the API-layer OfficeRequest.
 */
package com.brilatix.miniappsdk.entities

import com.brilatix.miniappsdk.data.api.entities.OfficeRequest

data class OfficeRequestEntity(
    var uuid: String?,
    var userUuid: String?,
    var userFirstName: String?,
    var userLastName: String?,
    var companyUuid: String?,
    var buildingUuid: String?,
    var dateRequested: String?,
    var arrivalTime: String?,
    var priorityId: Int?,
    var reason: String?,
    var department: String?,
    var approvalStatusId: Int?,
    var agreements: Array<String>?,
    var createdAt: String?,
    var updatedAt: String?,
    var deletedAt: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OfficeRequestEntity

        // Only a subset of the fields takes part in equality; agreements are not compared
        if (uuid != other.uuid) return false
        if (userUuid != other.userUuid) return false
        if (arrivalTime != other.arrivalTime) return false
        if (priorityId != other.priorityId) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for null, so null fields are safe here. It hashes the
        // same five fields that equals compares, which keeps equal objects' hashes equal.
        var result: Int = uuid.hashCode()
        result = 31 * result + (userUuid.hashCode())
        result = 31 * result + (arrivalTime.hashCode())
        result = 31 * result + (priorityId.hashCode())
        result = 31 * result + (createdAt.hashCode())
        return result
    }

    fun toDataEntity(): OfficeRequest{
        // Arguments are passed by position, so their order must match OfficeRequest's constructor
        // parameters one to one.
        return OfficeRequest(
            uuid, userUuid, userFirstName,userLastName, companyUuid,buildingUuid, dateRequested,
            arrivalTime, priorityId, reason, department, approvalStatusId, agreements, createdAt, updatedAt, deletedAt)
    }
}
