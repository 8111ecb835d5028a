/*
 * Carries an optional time string and copies it unchanged into a data-layer CustomSchedule.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.CustomSchedule
import java.io.Serializable

data class CustomScheduleEntity(
    val time: String?
) : Serializable {

    fun toDataEntity(): CustomSchedule =
        CustomSchedule(time)
}
