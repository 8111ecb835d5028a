/*
 * Retrofit interface for the mobile access backend, covering device setup, tokens, invitations,
 * card status, credential groups, service requests, access requests and access codes. Most calls
 * are keyed by a building UUID placed in the URL path, while credential groups and access codes
 * use an instance UUID. Methods that return a body type directly make a non-2xx reply surface as
 * an exception from the suspend call. Methods returning Response hand the status and body back for
 * the caller to check.
 */
package com.brilatix.mobileaccess.data.mobileaccess.services

import com.brilatix.mobileaccess.data.mobileaccess.entities.AccessCodeResponse
import com.brilatix.mobileaccess.data.mobileaccess.entities.CardStatusResponse
import com.brilatix.mobileaccess.data.mobileaccess.entities.DeviceAsSetupRequest
import com.brilatix.mobileaccess.data.mobileaccess.entities.DeviceSetupResponse
import com.brilatix.mobileaccess.data.mobileaccess.entities.MACInvitationResponse
import com.brilatix.mobileaccess.data.mobileaccess.entities.QrCodeRequest
import com.brilatix.mobileaccess.data.mobileaccess.entities.SCTokenResponse
import com.brilatix.mobileaccess.data.mobileaccess.entities.ServiceRequestPayload
import com.brilatix.mobileaccess.data.mobileaccess.entities.UserCredentialGroupsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Internal to the module; Retrofit generates the implementation at runtime from these annotations.
 */
internal interface MobileAccessApiService {

    @POST("api/mac/v1/device-setups")
    suspend fun deviceSetup(): DeviceSetupResponse

    @GET("api/mac/v2/BUILDING/{buildingUuid}/user-token")
    suspend fun getSCToken(
        @Path("buildingUuid") buildingUuid: String
    ): SCTokenResponse

    /**
     * Returns nothing, so success is only the absence of an exception; the request body is sent as
     * JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("api/mac/v2/building/{buildingUuid}/devices/setup-completed")
    suspend fun markDeviceAsSetup(
        @Body deviceAsSetup: DeviceAsSetupRequest,
        @Path("buildingUuid") buildingUuid: String
    )

    @GET("api/mac/v2/BUILDING/{buildingUuid}/users/current/invitations")
    suspend fun getUserInvitations(
        @Path("buildingUuid") buildingUuid: String
    ): MACInvitationResponse

    /**
     * Uses a different path root from the other building calls, with no mac or version segment.
     */
    @GET("api/buildings/{buildingUuid}/users/current/acs-state")
    suspend fun getCardStatus(@Path("buildingUuid") buildingUuid: String): CardStatusResponse

    @GET("mobile-access/v1/instances/{instanceUuid}/users/current/credential-groups")
    suspend fun getUserCredentialGroups(@Path("instanceUuid") instanceUuid: String): UserCredentialGroupsResponse

    /**
     * Wrapped in Response<Unit>, so a failed status code does not throw and the caller must check
     * it.
     */
    @Headers("Content-Type: application/json")
    @POST("api/service-request/v1/buildings/{buildingUuid}/requests")
    suspend fun serviceRequest(@Path("buildingUuid") buildingUuid: String, @Body body: ServiceRequestPayload): Response<Unit>
    @Headers("Content-Type: application/json")
    @POST("api/mac/v2/BUILDING/{buildingUuid}/users/current/request-access")
    suspend fun requestMobileAccess(@Path("buildingUuid") buildingUuid: String): Response<Unit>
    /**
     * Despite its name this is a POST carrying a QrCodeRequest body; the Response wrapper exposes
     * the status, and the body may be absent on error.
     */
    @Headers("Content-Type: application/json")
    @POST("mobile-access/v1/instances/{instanceUuid}/users/current/access-codes")
    suspend fun getAccessCodes(
        @Path("instanceUuid") instanceUuid: String,
        @Body body: QrCodeRequest
    ): Response<AccessCodeResponse>
}
