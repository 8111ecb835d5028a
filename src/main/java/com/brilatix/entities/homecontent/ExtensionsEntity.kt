/*
 * Converts optional tracing and cache-control entities into a data-layer Extension.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Extension

data class ExtensionsEntity(
    val tracingEntity: TracingEntity?,
    val cacheControl: CacheControlEntity?,
) : java.io.Serializable {
    fun toDataEntity(): Extension {
        // Both are passed by position, tracing first; a null entity is passed as null.
        return Extension(
            tracingEntity?.toDataEntity(),
            cacheControl?.toDataEntity()
        )
    }
}
