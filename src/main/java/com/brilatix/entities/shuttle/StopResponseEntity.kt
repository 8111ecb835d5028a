/*
 * Top-level response that holds optional stop data under the JSON key "data" and converts it to a
 * data-layer StopResponse.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.StopResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StopResponseEntity(
    @Json(name = "data")
    val responseData: StopResponseDataEntity? = null
) : Serializable {

    /**
     * Null data stays null.
     */
    fun toDataEntity(): StopResponse = StopResponse(
        responseData = responseData?.toDataEntity()
    )

}
