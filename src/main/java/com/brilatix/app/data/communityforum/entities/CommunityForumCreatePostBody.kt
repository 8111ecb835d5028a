/*
 * Holds the request body for creating a forum post and converts it to the domain entity. A missing
 * category_name becomes an empty string, while a missing subject or body stays null.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommunityForumCreatePostBody(
    @Json(name = "category_name")
    val categoryName: String? = "",
    @Json(name = "subject")
    val subject: String? = null,
    @Json(name = "body")
    val body: String? = null,
) : Serializable {
    fun toDomainEntity(): CommunityForumCreatePostBodyEntity =
        CommunityForumCreatePostBodyEntity(categoryName = categoryName, subject = subject, body = body)
}
