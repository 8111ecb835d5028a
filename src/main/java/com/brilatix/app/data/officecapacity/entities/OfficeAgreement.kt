/*
 * Holds an office agreement as read from JSON, where every field is optional and null when absent,
 * and maps it onto the domain OfficeAgreementEntity.
 */
package com.brilatix.app.data.officecapacity.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class OfficeAgreement(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "is_required") val isRequired: Boolean? = null,
    @Json(name = "type") val type: String? = null,
) : Serializable {

    /**
     * Copies all four fields unchanged, nulls included.
     */
    fun toDomainEntity() = OfficeAgreementEntity(
        uuid = uuid,
        description = description,
        isRequired = isRequired,
        type = type,
    )
}
