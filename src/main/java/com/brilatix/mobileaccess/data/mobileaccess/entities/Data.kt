/*
 * Holds the card state read from the JSON key "state", which may be absent or null, and copies it
 * unchanged into the domain DataEntity.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.brilatix.macmanager.entities.CardStatus
import com.brilatix.mobileaccess.entities.mobileaccess.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "state")
    val state: CardStatus? = null
) : Serializable {
    fun toDomainEntity(): DataEntity = DataEntity(
        state = state
    )
}
