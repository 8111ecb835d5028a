/*
 * Serializable holder of an optional CardStatus, converted to Data carrying the same state value.
 */
package com.brilatix.entities.mobileaccess

import com.brilatix.macmanager.entities.CardStatus
import com.brilatix.mobileaccess.data.mobileaccess.entities.Data
import java.io.Serializable

data class DataEntity(
    val state: CardStatus?
) : Serializable {

    fun toDataEntity() = Data(
        state = state
    )

}
