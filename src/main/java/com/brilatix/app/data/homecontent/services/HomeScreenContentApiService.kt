/*
 * Declares the Retrofit endpoints the home-content data layer calls: paged categories and content,
 * single content and event lookups, promoted content, event attendance, offer claims and sanitized
 * tags. Every function is suspend, so it is called from a coroutine and returns the parsed body.
 * The three CustomUrl functions take a whole relative path with encoded = true. This keeps slashes
 * and query text already in a server-supplied link, while any limit, offset or other queries are
 * appended after it.
 */
package com.brilatix.app.data.homecontent.services

import com.brilatix.app.data.homecontent.entities.Event
import com.brilatix.app.data.homecontent.entities.HomeContentResponse
import com.brilatix.app.data.homecontent.entities.HomePromotedContentResponse
import com.brilatix.app.data.homecontent.entities.HomeScreenContentData
import com.brilatix.app.data.homecontent.entities.OfferResponse
import com.brilatix.app.data.homecontent.entities.UniversalContentResponse
import com.brilatix.app.data.richtext.entities.SanitizedTagResponse

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeScreenContentApiService {

    /**
     * Sorting defaults to name, descending. Limit and offset are required, so callers page
     * explicitly: limit 20 with offset 40 asks for items 41 to 60.
     */
    @GET("api/tenant/v1/buildings/{buildingUuid}/categories/contents")
    suspend fun getHomeScreenContent(
        @Path("buildingUuid") buildingUuid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("orderByProperty") orderByProperty: String = "name",
        @Query("orderBy") orderBy: String = "desc"
    ): HomeScreenContentData

    /**
     * Retrofit leaves out a query whose value is null, so a null categoryType, limit or offset
     * does not appear in the URL, while active is always sent.
     */
    @GET("api/tenant/v1/buildings/{buildingUuid}/categories")
    suspend fun getHomeScreenCategories(
        @Path("buildingUuid") buildingUuid: String,
        @Query("categoryType") categoryType: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("active") active: Boolean
    ): HomeScreenContentData

    @GET("{requestUrl}")
    suspend fun getHomeScreenCategoriesCustomUrl(
        @Path("requestUrl", encoded = true) requestUrl: String?,
        @Query("categoryType") categoryType: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("active") active: Boolean
    ): HomeScreenContentData

    /**
     * Uses the v2 path. Limit defaults to 10, and a null offset is dropped from the query.
     */
    @GET("api/tenant/v2/buildings/{buildingUuid}/categories/{categoryUuid}/content")
    suspend fun getContentForCategory(
        @Path("buildingUuid") buildingUuid: String,
        @Path("categoryUuid") categoryUuid: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int = 10
    ): HomeContentResponse

    @GET("{requestUrl}")
    suspend fun getContentForCategoryCustomUrl(
        @Path("requestUrl", encoded = true) requestUrl: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): HomeContentResponse

    /**
     * The trailing slash is part of the path that is requested.
     */
    @GET("api/tenant/v2/buildings/{buildingUuid}/content/{contentUuid}/")
    suspend fun getContentByUuid(
        @Path("buildingUuid") buildingUuid: String,
        @Path("contentUuid") contentUuid: String
    ): UniversalContentResponse

    /**
     * Adds no query parameters, so the given path is requested exactly as passed.
     */
    @GET("{requestUrl}")
    suspend fun getPromotedContentCustomUrl(
        @Path("requestUrl", encoded = true) requestUrl: String?
    ): HomePromotedContentResponse

    /**
     * Unlike acceptAttendance, the recall path has no building segment. The result is declared
     * nullable, so a response with no body can come back as null.
     */
    @PUT("api/tenant/v1/event-posts/{eventPostUuid}/recall")
    suspend fun cancelAttendance(
        @Path("eventPostUuid") eventPostUuid: String,
    ): Event?

    @PUT("api/tenant/v1/buildings/{buildingUuid}/event-posts/{eventPostUuid}/attend")
    suspend fun acceptAttendance(
        @Path("buildingUuid") buildingUuid: String,
        @Path("eventPostUuid") eventPostUuid: String,
    ): Event

    /**
     * The parameter named eventPostUuid fills the offerUuid path segment.
     */
    @PUT("api/tenant/v1/buildings/{buildingUuid}/offers/{offerUuid}/claim")
    suspend fun claimOffer(
        @Path("buildingUuid") buildingUuid: String,
        @Path("offerUuid") eventPostUuid: String,
    ): OfferResponse

    /**
     * Same path shape as claimOffer, ending in cancel instead of claim.
     */
    @PUT("api/tenant/v1/buildings/{buildingUuid}/offers/{offerUuid}/cancel")
    suspend fun cancelClaimedOffer(
        @Path("buildingUuid") buildingUuid: String,
        @Path("offerUuid") eventPostUuid: String,
    ): OfferResponse

    @GET("api/tenant/v1/event-posts/{eventPostUuid}")
    suspend fun getEvent(
        @Path("eventPostUuid") eventPostUuid: String
    ): Event

    /**
     * Returns the building's sanitized-tag response, a type from the rich-text data package.
     */
    @GET("api/tenant/v2/buildings/{buildingUuid}/sanitized-tags")
    suspend fun getTagsToSanitize(
        @Path("buildingUuid") buildingUuid: String
    ): SanitizedTagResponse
}
