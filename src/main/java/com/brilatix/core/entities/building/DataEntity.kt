/*
 * Holds a nullable list of BuildingEntity, so null and an empty list stay distinct.
 */
package com.brilatix.core.entities.building

import java.io.Serializable

data class DataEntity(
    val buildings: List<BuildingEntity>? = null
) : Serializable
