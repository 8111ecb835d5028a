/*
 * Holds one forum category with its snake_case JSON keys mapped to properties. Every property is
 * nullable, and a key missing from the JSON gets 0 for id and an empty string for the rest.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommunityForumCategory(
    @Json(name = "id")
    val id: Long? = 0,
    @Json(name = "uuid")
    val uuid: String? = "",
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    @Json(name = "deleted_at")
    val deletedAt: String? = ""
) : Serializable {
    /**
     * Copies each of the six properties one-to-one into the domain entity, nulls included.
     */
    fun toDomainEntity(): CommunityForumCategoryEntity =
        CommunityForumCategoryEntity(
            id = id, uuid = uuid, name = name, createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt
        )
}
