/*
 * Serializable wrapper around nullable offer data.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.OfferResponse
import java.io.Serializable

data class OfferResponseEntity(
    val data: OfferDataEntity?
) : Serializable {
    /**
     * Builds the data-layer OfferResponse, passing null through when data is absent.
     */
    fun toDataEntity(): OfferResponse = OfferResponse(
        data?.toDataEntity()
    )
}
