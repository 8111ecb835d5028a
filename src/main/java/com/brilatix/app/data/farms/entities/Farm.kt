/*
 * Holds a farm's url and description from JSON and copies them into FarmEntity. Each field
 * defaults to "" only when its key is missing, and the class is Serializable.
 */
package com.brilatix.app.data.farms.entities

import androidx.compose.runtime.internal.StabilityInferred

import com.brilatix.entities.farm.FarmEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class Farm(
    @Json(name = "url") val url: String? = "",
    @Json(name = "description") val description: String? = ""
) : Serializable {
    fun toDomainEntity(): FarmEntity = FarmEntity(
        url = url,
        description = description
    )
}
