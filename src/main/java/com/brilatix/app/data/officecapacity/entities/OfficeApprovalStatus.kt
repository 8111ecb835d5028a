package com.brilatix.app.data.officecapacity.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.officecapacity.OfficeApprovalStatusEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property defaults to null, so any subset of these keys parses.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class OfficeApprovalStatus(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "name") val name: String? = null,
) : Serializable {

    /**
     * Copies all four fields one-to-one, nulls included.
     */
    fun toDomainEntity() = OfficeApprovalStatusEntity(
        id = id,
        uuid = uuid,
        description = description,
        name = name,
    )
}
