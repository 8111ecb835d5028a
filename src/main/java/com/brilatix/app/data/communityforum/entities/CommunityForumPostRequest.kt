/*
 * Parameters for a paged forum post query in one building.
 */
package com.brilatix.app.data.communityforum.entities

data class CommunityForumPostRequest(
    val buildingUuid: String,
    val limit: Int,
    val offset: Int,
    val categoryUuid: String?
)
