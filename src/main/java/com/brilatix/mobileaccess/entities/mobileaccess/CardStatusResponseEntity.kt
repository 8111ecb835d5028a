/*
 * Serializable card status holder that converts itself into the data-layer CardStatusResponse.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.CardStatusResponse

import java.io.Serializable

data class CardStatusResponseEntity(
    val dataEntity: DataEntity?
) : Serializable {
    /**
     * The safe call means a null dataEntity produces a CardStatusResponse holding null.
     */
    fun toDataEntity(): CardStatusResponse = CardStatusResponse(dataEntity?.toDataEntity())
}
