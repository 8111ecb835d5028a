/*
 * Wraps an optional OfferData read from the JSON "data" key and maps it to OfferResponseEntity,
 * leaving data null when the response had none.
 */
package com.brilatix.app.data.homecontent.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.homecontent.OfferResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class OfferResponse(
    @Json(name = "data")
    val data: OfferData? = null
): Serializable {
    fun toDomainEntity() = OfferResponseEntity(
        data = data?.toDomainEntity()
    )
}
