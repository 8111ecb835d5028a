/*
 * Holds one resolver timing record (parent type, field, return type, start offset, duration, path)
 * as a serializable value and maps it to the data-layer Resolver.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Resolver
import java.io.Serializable

data class ResolverEntity(
    val parentType: String?,
    val fieldName: String?,
    val returnType: String?,
    val startOffset: Long?,
    val duration: Long?,
    val path: List<String>?
) : Serializable {

    /**
     * Copies every field unchanged, nulls included.
     */
    fun toDataEntity(): Resolver {
        return Resolver(
            parentType = parentType,
            fieldName = fieldName,
            returnType = returnType,
            startOffset = startOffset,
            duration = duration,
            path = path,
        )
    }

}
