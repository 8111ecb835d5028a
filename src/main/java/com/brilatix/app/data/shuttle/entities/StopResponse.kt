/*
 * Wraps the JSON "data" object of a stop response and maps it to the domain StopResponseEntity.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.StopResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StopResponse(
    @Json(name = "data") val responseData: StopResponseData? = null
) : Serializable {

    /**
     * A null responseData maps to a null field rather than failing.
     */
    fun toDomainEntity(): StopResponseEntity {
        return StopResponseEntity(
            responseData = responseData?.toDomainEntity()
        )
    }
}
