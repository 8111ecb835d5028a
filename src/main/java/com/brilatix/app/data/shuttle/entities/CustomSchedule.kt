package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.CustomScheduleEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CustomSchedule(
    @Json(name = "time")
    val time: String? = null
) : Serializable {
    /**
     * A missing time stays null in the entity.
     */
    fun toDomainEntity() = CustomScheduleEntity(
        time = time
    )
}
