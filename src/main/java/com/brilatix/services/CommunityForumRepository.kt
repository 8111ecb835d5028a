/*
 * Declares community forum operations in three return styles. Post lists stream as Flow of
 * Resource. Single items and reply or category lists stream as plain Flow. Deletes, acceptance
 * updates, email and the acceptance read return directly once the suspend call ends.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.communityforum.CommunityForumEmailBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.entities.communityforum.CommunityForumProfileEntity
import com.brilatix.entities.communityforum.CommunityForumUpdatePostEmailedStatusBodyEntity
import com.brilatix.entities.communityforum.CommunityForumUpdatePostEmailedStatusResponseEntity
import kotlinx.coroutines.flow.Flow

interface CommunityForumRepository {

    /**
     * loadPosts is the only method here whose results carry Resource load state along with the
     * data.
     */
    suspend fun loadPosts(
        buildingId: String,
        page: Int,
        categoryId: String?
    ): Flow<Resource<List<CommunityForumPostEntity>>>

    suspend fun updatePostEmailedStatus(
        body: CommunityForumUpdatePostEmailedStatusBodyEntity
    ): Flow<CommunityForumUpdatePostEmailedStatusResponseEntity>

    /**
     * Replies are paged per post uuid and arrive without Resource state.
     */
    suspend fun loadPostReplies(postUuid: String, page: Int): Flow<List<CommunityForumPostReplyEntity>>

    suspend fun loadCategories(): Flow<List<CommunityForumCategoryEntity>>

    suspend fun loadProfile(): Flow<CommunityForumProfileEntity>

    suspend fun createPost(item: CommunityForumCreatePostBodyEntity): Flow<CommunityForumPostEntity>

    /**
     * The target post is named by postUuid, separately from the reply body.
     */
    suspend fun createPostReply(
        reply: CommunityForumCreatePostReplyBodyEntity,
        postUuid: String
    ): Flow<CommunityForumPostReplyEntity>

    suspend fun deletePost(postUuid: String)

    /**
     * Takes a nullable uuid, unlike deletePost, so callers may pass null.
     */
    suspend fun deletePostReply(replyUuid: String?)

    suspend fun updateAcceptances(body: CommunityForumAcceptancesBodyEntity)

    /**
     * Returns Flow<Unit>, so callers learn of completion by collecting it, whereas
     * updateAcceptances finishes when the suspend call returns.
     */
    suspend fun updateProfile(body: CommunityForumProfileEntity): Flow<Unit>

    /**
     * Returns a list of the same body type that updateAcceptances sends.
     */
    suspend fun getAcceptances(): List<CommunityForumAcceptancesBodyEntity>

    suspend fun sendEmail(email: CommunityForumEmailBodyEntity)
}
