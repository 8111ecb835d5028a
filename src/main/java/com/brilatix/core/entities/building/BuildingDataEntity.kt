/*
 * Outer Java-serializable wrapper that holds an optional DataEntity of buildings.
 */
package com.brilatix.core.entities.building

import java.io.Serializable

data class BuildingDataEntity(
    val data: DataEntity? = null
) : Serializable
