/*
 * Holds a building capacity and approved-request count, both nullable Ints.
 */
package com.brilatix.entities.officecapacity

import java.io.Serializable

data class OfficeMetadataEntity(
    val buildingCapacity: Int?,
    val approvedRequestsCount: Int?
) : Serializable
