/*
 * Serializable wrapper holding optional card status data, convertible to CardStatusResponse.
 */
package com.brilatix.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.CardStatusResponse
import java.io.Serializable

data class CardStatusResponseEntity(
    val dataEntity: DataEntity?
) : Serializable {

    /**
     * A null dataEntity yields null data rather than failing.
     */
    fun toDataEntity() = CardStatusResponse(
        data = dataEntity?.toDataEntity()
    )

}
