/*
 * Serializable cache version and hints that convert to the data-layer CacheControl.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.CacheControl
import java.io.Serializable

data class CacheControlEntity(
    val version: Int?,
    val hints: List<HintEntity>?,
) : Serializable {

    /**
     * A null hints list stays null rather than becoming empty.
     */
    fun toDataEntity() = CacheControl(
        version = version,
        hints = hints?.map(HintEntity::toDataEntity),
    )
}
