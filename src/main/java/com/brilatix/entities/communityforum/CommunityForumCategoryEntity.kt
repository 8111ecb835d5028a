/*
 * Serializable forum category whose six nullable fields toDataEntity copies unchanged into the
 * data-layer category.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumCategory
import java.io.Serializable

data class CommunityForumCategoryEntity(
    val id: Long?,
    val uuid: String?,
    val name: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?
) : Serializable {

    /**
     * Timestamps stay strings and nulls pass through; nothing is parsed or validated here.
     */
    fun toDataEntity(): CommunityForumCategory =
        CommunityForumCategory(
            id = id,
            uuid = uuid,
            name = name,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt
        )
}
