/*
 * Holds the resolvers list read from JSON and converts it into the domain ExecutionEntity.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.ExecutionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Execution(
    @Json(name = "resolvers")
    val resolvers: List<Resolver>? = listOf()
) : Serializable {
    fun toDomainEntity(): ExecutionEntity {
        // A null list stays null rather than becoming empty.
        return ExecutionEntity(resolvers?.map { resolver -> resolver.toDomainEntity() })
    }

}
