/*
 * Wraps an event response's optional "data" payload and maps it to an EventEntity, passing null
 * through when the payload is absent.
 */
package com.brilatix.app.data.homecontent.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.homecontent.EventEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class Event(
    @Json(name = "data") val data: EventPost? = null,
) : Serializable {
    fun toDomainEntity() : EventEntity =
        EventEntity(data?.toDomainEntity())
}
