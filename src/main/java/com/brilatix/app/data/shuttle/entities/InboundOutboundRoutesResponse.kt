package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.InboundOutboundRoutesResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The JSON key is "data" while the property is responseData, so renaming the property leaves the
 * wire format unchanged.
 */
@JsonClass(generateAdapter = true)
data class InboundOutboundRoutesResponse(
    @Json(name = "data")
    val responseData: InboundOutboundRoutesResponseData? = null
) : Serializable {
    /**
     * A missing data object maps to a null entity field rather than failing.
     */
    fun toDomainEntity() = InboundOutboundRoutesResponseEntity(
        responseData = responseData?.toDomainEntity()
    )
}
