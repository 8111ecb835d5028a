/*
 * Wraps optional routes response data and converts it to the data-layer RoutesResponse.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.RoutesResponse
import java.io.Serializable

data class RoutesResponseEntity(
    val responseData: RoutesResponseDataEntity?
) : Serializable {

    /**
     * Null response data converts to null.
     */
    fun toDataEntity(): RoutesResponse = RoutesResponse(
        responseData = responseData?.toDataEntity()
    )

}
