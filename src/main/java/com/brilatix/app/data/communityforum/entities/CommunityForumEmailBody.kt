/*
 * Holds a forum email's recipient, body and subject as nullable strings that fall back to empty
 * strings when absent, and copies them unchanged into the domain entity.
 */
package com.brilatix.app.data.communityforum.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.communityforum.CommunityForumEmailBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class CommunityForumEmailBody(
    @Json(name = "to") val to: String? = "",
    @Json(name = "body") val body: String? = "",
    @Json(name = "subject") val subject: String? = ""
) : Serializable {
    fun toDomainEntity() = CommunityForumEmailBodyEntity (
        to = to,
        body = body,
        subject = subject
    )
}
