/*
 * Wraps an optional stop read from the JSON key "stop" and converts it to StopResponseData.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.StopResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A JSON object without a "stop" key leaves stop at its null default.
 */
@JsonClass(generateAdapter = true)
data class StopResponseDataEntity(
    @Json(name = "stop")
    val stop: StopEntity? = null
) : Serializable {

    fun toDataEntity(): StopResponseData = StopResponseData(
        stop = stop?.toDataEntity()
    )

}
