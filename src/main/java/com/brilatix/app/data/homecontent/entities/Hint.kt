/*
 * Holds a maxAge and a list of path strings from JSON, and copies both into a HintEntity.
 */
package com.brilatix.app.data.homecontent.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.homecontent.HintEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class Hint(
    @Json(name = "maxAge") val maxAge: Int? = 0,
    @Json(name = "path") val path: List<String>? = emptyList(),
): Serializable {
    /**
     * Values are copied as they are, so an explicit JSON null reaches HintEntity as null rather
     * than as 0 or an empty list.
     */
    fun toDomainEntity() = HintEntity(
        maxAge = maxAge,
        path = path
    )
}
