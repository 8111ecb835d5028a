/*
 * Holds a serializable tracing record with version, start and end times, duration and a nested
 * execution, and maps it to the data-layer Tracing.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Tracing
import java.io.Serializable

data class TracingEntity(
    val version: Int?,
    val startTime: String?,
    val endTime: String?,
    val duration: Long?,
    val execution: ExecutionEntity?
) : Serializable {

    fun toDataEntity(): Tracing {
        return Tracing(
            version = version,
            startTime = startTime,
            endTime = endTime,
            duration = duration,
            execution = execution?.toDataEntity(),
        )
    }

}
