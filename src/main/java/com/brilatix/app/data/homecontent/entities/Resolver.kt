/*
 * Describes one resolver record, with parent and return types, field name, timing values and a
 * path, and converts it to a ResolverEntity.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.ResolverEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Each property has a default used when its key is missing, but an explicit JSON null still yields
 * null.
 */
@JsonClass(generateAdapter = true)
data class Resolver(
    @Json(name = "parentType") val parentType: String? = "",
    @Json(name = "fieldName") val fieldName: String? = "",
    @Json(name = "returnType") val returnType: String? = "",
    @Json(name = "startOffset") val startOffset: Long? = 0,
    @Json(name = "duration") val duration: Long? = 0,
    @Json(name = "path") val path: List<String>? = listOf(),
) : Serializable {
    /**
     * The arguments are positional, so the three String values must match the entity's parameter
     * order, and a swap would still compile.
     */
    fun toDomainEntity() = ResolverEntity(
        parentType,
        fieldName,
        returnType,
        startOffset,
        duration,
        path,
    )
}
