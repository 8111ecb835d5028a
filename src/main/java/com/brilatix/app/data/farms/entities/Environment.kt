/*
 * Holds an environment's url and branch as parsed from JSON and copies them into
 * EnvironmentEntity. The "" defaults apply only when a key is absent, not for an explicit null.
 */
package com.brilatix.app.data.farms.entities

import androidx.compose.runtime.internal.StabilityInferred

import com.brilatix.entities.farm.EnvironmentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class Environment(
    @Json(name = "url") val url: String? = "",
    @Json(name = "branch") val branch: String? = ""
) {
    fun toDomainEntity(): EnvironmentEntity = EnvironmentEntity(
        url = url,
        branch = branch
    )
}
