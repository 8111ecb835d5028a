package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.InboundOutboundRoutesResponseDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InboundOutboundRoutesResponseData(
    @Json(name = "path")
    val path: Path? = null
) : Serializable {
    /**
     * A null path passes through as null, so the domain side must handle a response without a
     * path.
     */
    fun toDomainEntity() = InboundOutboundRoutesResponseDataEntity(
        path = path?.toDomainEntity()
    )
}
