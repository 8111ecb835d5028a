/*
 * Holds one page of community forum posts parsed from JSON, with the current, previous and next
 * strings and a count, and converts the page and each post into domain entities.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumPostResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Defaults apply only when a key is absent from the JSON; a key present with an explicit null
 * keeps the property null.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumPostResponse(
    @param:Json(name = "data")
    val data: List<CommunityForumPost>? = null,
    @param:Json(name = "current")
    val current: String? = "",
    @param:Json(name = "previous")
    val previous: String? = "",
    @param:Json(name = "next")
    val next: String? = "",
    @param:Json(name = "count")
    val count: Int? = 0,
) : Serializable {
    fun toDomainEntity(): CommunityForumPostResponseEntity = CommunityForumPostResponseEntity(
        data?.map { it.toDomainEntity() }, current, previous, next, count
    )
}
