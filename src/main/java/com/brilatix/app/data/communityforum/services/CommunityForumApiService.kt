/*
 * Declares the Retrofit endpoints of the community forum under api/tenant/v1/community-forum:
 * paged reads of posts and replies, categories, the forum profile, creating and deleting posts and
 * replies, acceptances, emails and the emailed status of posts. Every function is suspend, so
 * Retrofit performs the request on the caller's coroutine and either returns the decoded body or
 * throws for the caller to handle.
 */
package com.brilatix.app.data.communityforum.services

import com.brilatix.app.data.communityforum.entities.CommunityForumAcceptancesBody
import com.brilatix.app.data.communityforum.entities.CommunityForumCategory
import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostBody
import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostReplyBody
import com.brilatix.app.data.communityforum.entities.CommunityForumEmailBody
import com.brilatix.app.data.communityforum.entities.CommunityForumPost
import com.brilatix.app.data.communityforum.entities.CommunityForumPostRepliesResponse
import com.brilatix.app.data.communityforum.entities.CommunityForumPostReply
import com.brilatix.app.data.communityforum.entities.CommunityForumPostResponse
import com.brilatix.app.data.communityforum.entities.CommunityForumProfile
import com.brilatix.app.data.communityforum.entities.CommunityForumUpdatePostEmailedStatusBody
import com.brilatix.app.data.communityforum.entities.CommunityForumUpdatePostEmailedStatusResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The building is not in the paths: the universal headers carry it.
 */
@Suppress("TooManyFunctions")
interface CommunityForumApiService {

    /**
     * A null category is left out, which lists the posts of every category.
     */
    @GET("api/tenant/v1/community-forum/posts")
    suspend fun getPosts(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category") categoryUuid: String?
    ): CommunityForumPostResponse

    /**
     * The post's uuid goes into the path, while limit and offset are sent as query parameters, the
     * same two paging values that getPosts takes.
     */
    @GET("api/tenant/v1/community-forum/posts/{postUuid}/replies")
    suspend fun getPostReplies(
        @Path("postUuid") postUuid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): CommunityForumPostRepliesResponse

    /**
     * Returns the categories as a plain list with no paging parameters, so one call fetches them
     * all.
     */
    @GET("api/tenant/v1/community-forum/categories")
    suspend fun getCategories(): List<CommunityForumCategory>

    @GET("api/tenant/v1/community-forum/profile")
    suspend fun getProfile(): CommunityForumProfile

    /**
     * Sends the whole profile object as the body and declares no response body, so a caller that
     * needs the stored result has to read it with getProfile.
     */
    @PUT("api/tenant/v1/community-forum/profile")
    suspend fun updateProfile(@Body body: CommunityForumProfile)

    /**
     * The created post is returned as decoded from the response body.
     */
    @POST("api/tenant/v1/community-forum/posts")
    suspend fun createPost(@Body body: CommunityForumCreatePostBody): CommunityForumPost

    /**
     * The body is declared before the path parameter. Retrofit binds parameters by their
     * annotations, so argument order has no effect on the URL.
     */
    @POST("api/tenant/v1/community-forum/posts/{postUuid}/replies")
    suspend fun createPostReply(
        @Body body: CommunityForumCreatePostReplyBody,
        @Path("postUuid") postUuid: String
    ): CommunityForumPostReply

    /**
     * Declares no response body; success is signalled only by the call returning without throwing.
     */
    @DELETE("api/tenant/v1/community-forum/posts/{postUuid}")
    suspend fun deletePost(@Path("postUuid") postUuid: String)

    @DELETE("api/tenant/v1/community-forum/replies/{replyUuid}")
    suspend fun deletePostReply(@Path("replyUuid") replyUuid: String?)

    /**
     * Acceptances are read back as a list, but updateAcceptances below writes a single body per
     * POST.
     */
    @GET("api/tenant/v1/community-forum/acceptances")
    suspend fun getAcceptances(): List<CommunityForumAcceptancesBody>

    @POST("api/tenant/v1/community-forum/acceptances")
    suspend fun updateAcceptances(@Body body: CommunityForumAcceptancesBody)

    /**
     * Declares no response body, so the caller learns only whether the request succeeded.
     */
    @POST("api/tenant/v1/community-forum/emails")
    suspend fun sendEmail(@Body body: CommunityForumEmailBody)

    /**
     * The path names no post, so anything identifying the posts to update has to travel in the
     * body.
     */
    @PUT("api/tenant/v1/community-forum/posts/emailed-status")
    suspend fun updatePostEmailedStatus(
        @Body body: CommunityForumUpdatePostEmailedStatusBody
    ): CommunityForumUpdatePostEmailedStatusResponse
}
