/*
 * Loads community forum posts, replies, categories, profile and acceptances from
 * CommunityForumApiService and converts between data and domain entities. Post listing goes
 * through fetchResource from the CoNetworkBoundResource base, and the remote binder at the bottom
 * makes the getPosts call. The other operations call the service directly, most wrapped by
 * emitFlow. Two mutable flags, hasNext and hasNextReplies, carry paging state between calls: each
 * response sets its flag from whether its next field is non-empty. Once a flag is false, requests
 * for later pages fail until page 0 is requested again, so callers must page upward from zero.
 */
package com.brilatix.app.data.communityforum.repositories

import com.brilatix.app.data.communityforum.entities.CommunityForumPost
import com.brilatix.app.data.communityforum.entities.CommunityForumPostRequest
import com.brilatix.app.data.communityforum.services.CommunityForumApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.emitFlow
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
import com.brilatix.services.CommunityForumRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class CommunityForumRepositoryImpl @Inject constructor(private val service: CommunityForumApiService) :
    CoNetworkBoundResource<CommunityForumPostRequest, List<CommunityForumPost>>(), CommunityForumRepository {

    /**
     * Set by the posts binder after each getPosts response and read by loadPosts, so it reflects
     * only the most recent posts response on this instance.
     */
    private var hasNext = true
    /**
     * Set inside loadPostReplies after each getPostReplies response, so it reflects only the most
     * recent replies response.
     */
    private var hasNextReplies = true

    /**
     * Signals that no further page exists; the replies variant plays the same role for
     * loadPostReplies.
     */
    class CommunityForumPostsAllEntitiesException : RuntimeException()
    class CommunityForumPostsRepliesAllEntitiesException : RuntimeException()

    override suspend fun loadPosts(
        buildingUuid: String,
        page: Int,
        categoryUuid: String?
    ): Flow<Resource<List<CommunityForumPostEntity>>> {
        /**
         * Page 0 resets the flag, so a new listing can start after an earlier one reached its end.
         */
        if (page == 0) hasNext = true // will always start with the first page
        /**
         * Thrown before any flow is built, so the caller gets it from the suspend call itself,
         * unlike loadPostReplies, which throws inside its flow.
         */
        if (!hasNext) throw CommunityForumPostsAllEntitiesException()

        // 15 posts per page
        return fetchResource(
            CommunityForumPostRequest(
                buildingUuid,
                15,
                page * 15,
                categoryUuid
            )
        ).map {
            // Page 2, for example, requests limit 15 and offset 30, and each emission is mapped to
            // domain entities.
            when (it.status) {
                Status.LOADING -> {
                    Resource.loading(emptyList())
                }
                Status.ERROR -> {
                    // A NoSuchElementException is treated as an empty successful page instead of
                    // an error.
                    if (it.error is NoSuchElementException) {
                        Resource.success(emptyList())
                    } else {
                        // Other errors keep whatever data accompanied them, converted to domain
                        // entities.
                        Resource.error(it.error, it.data?.map { post -> post.toDomainEntity() })
                    }
                }
                Status.SUCCESS -> {
                    Resource.success(it.data?.map { post -> post.toDomainEntity() })
                }
            }
        }
    }

    override suspend fun updatePostEmailedStatus(body: CommunityForumUpdatePostEmailedStatusBodyEntity) =
        emitFlow {
            service.updatePostEmailedStatus(body.toDataEntity()).toDomainEntity()
        }

    override suspend fun loadPostReplies(postUuid: String, page: Int): Flow<List<CommunityForumPostReplyEntity>> {
        if (page == 0) hasNextReplies = true // will always start with the first page
        return emitFlow {
            if (!hasNextReplies) {
                throw CommunityForumPostsRepliesAllEntitiesException()
            } else {
                // 15 replies per page
                service.getPostReplies(
                    postUuid,
                    15,
                    page * 15
                ).apply {
                    // A null or empty next marks the last page, so the next non-zero page request
                    // throws. Null data becomes an empty list.
                    hasNextReplies = !next.isNullOrEmpty()
                }.data?.map { it.toDomainEntity() } ?: emptyList()
            }
        }
    }

    override suspend fun loadCategories() = emitFlow {
        service.getCategories().map { type -> type.toDomainEntity() }
    }

    override suspend fun loadProfile() = emitFlow {
        service.getProfile().toDomainEntity()
    }

    override suspend fun createPost(post: CommunityForumCreatePostBodyEntity) = emitFlow {
        service.createPost(post.toDataEntity()).toDomainEntity()
    }

    override suspend fun createPostReply(reply: CommunityForumCreatePostReplyBodyEntity, postUuid: String) =
        emitFlow {
            service.createPostReply(reply.toDataEntity(), postUuid).toDomainEntity()
        }

    /**
     * The service result is returned without emitFlow or conversion.
     */
    override suspend fun deletePost(postUuid: String) = service.deletePost(postUuid)

    override suspend fun deletePostReply(replyUuid: String?) = service.deletePostReply(replyUuid)

    override suspend fun updateAcceptances(body: CommunityForumAcceptancesBodyEntity) =
        service.updateAcceptances(body.toDataEntity())

    override suspend fun updateProfile(body: CommunityForumProfileEntity) =
        emitFlow {
            // The service result is emitted as returned, without a domain conversion.
            service.updateProfile(body.toDataEntity())
        }

    /**
     * The result is converted element by element, with no flow wrapper.
     */
    override suspend fun getAcceptances() = service.getAcceptances().map { it.toDomainEntity() }

    override suspend fun sendEmail(email: CommunityForumEmailBodyEntity) = service.sendEmail(email.toDataEntity())

    /**
     * The getter creates a new binder object on each access. Its getResource passes only limit,
     * offset and categoryUuid from the query to the service.
     */
    override val remoteResourceBinder: CoRemoteResourceBinder<CommunityForumPostRequest, List<CommunityForumPost>>?
        get() = object : CoRemoteResourceBinder<CommunityForumPostRequest, List<CommunityForumPost>> {

            override suspend fun getResource(query: CommunityForumPostRequest): Flow<List<CommunityForumPost>> =
                emitFlow {
                    service.getPosts(
                        query.limit,
                        query.offset,
                        query.categoryUuid
                    ).apply {
                        // Updates the flag that loadPosts checks before the next page request;
                        // null data becomes an empty list.
                        hasNext = !next.isNullOrEmpty()
                    }.data ?: emptyList()
                }
        }
}
