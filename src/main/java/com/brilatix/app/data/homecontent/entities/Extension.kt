/*
 * Holds the optional tracing and cacheControl blocks read from JSON under those keys, and converts
 * them into an ExtensionsEntity.
 */
package com.brilatix.app.data.homecontent.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.homecontent.ExtensionsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class Extension(
    @Json(name = "tracing") val tracing: Tracing? = null,
    @Json(name = "cacheControl") val cacheControl: CacheControl? = null,
): Serializable {
    fun toDomainEntity() = ExtensionsEntity(
        tracingEntity = tracing?.toDomainEntity(),
        cacheControl = cacheControl?.toDomainEntity()
    )
}
