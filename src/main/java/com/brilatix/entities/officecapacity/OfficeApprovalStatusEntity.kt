/*
 * Holds an id, uuid, name and description, each nullable; Serializable.
 */
package com.brilatix.entities.officecapacity

import java.io.Serializable

data class OfficeApprovalStatusEntity(
    val id: Int?,
    val uuid: String?,
    val description: String?,
    val name: String?
) : Serializable
