/*
 * Holds the "stop" object inside a stop response's data and maps it to StopResponseDataEntity.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.StopResponseDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StopResponseData(
    @Json(name = "stop") val stop: Stop? = null
) : Serializable {

    /**
     * Delegates to Stop's own mapping; a null stop stays null.
     */
    fun toDomainEntity(): StopResponseDataEntity {
        return StopResponseDataEntity(
            stop = stop?.toDomainEntity()
        )
    }
}
