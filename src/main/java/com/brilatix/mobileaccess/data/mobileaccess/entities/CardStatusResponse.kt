/*
 * Wraps an optional Data payload from a card status reply and maps it to CardStatusResponseEntity,
 * passing null through when "data" is missing or null.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class CardStatusResponse (
    @Json(name = "data")
    val data: Data? = null,
): Serializable {

    fun toDomainEntity(): CardStatusResponseEntity = CardStatusResponseEntity(dataEntity = data?.toDomainEntity())

}
