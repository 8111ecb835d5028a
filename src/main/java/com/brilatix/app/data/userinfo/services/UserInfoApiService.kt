/*
 * Describes, as a Retrofit interface, the HTTP calls for the signed-in user's profile, password,
 * profile image, device tokens, notification count and account deletion. Every method suspends, so
 * callers run it in a coroutine. Responses are turned into the entity types by the converter on
 * the Retrofit instance that creates this service. A failed call surfaces to the caller as an
 * exception.
 */
package com.brilatix.app.data.userinfo.services

import com.brilatix.app.data.auth.entities.UpdatePassword
import com.brilatix.app.data.shared.entities.StatusResponse
import com.brilatix.app.data.userinfo.entities.DeviceTokensRequest
import com.brilatix.app.data.userinfo.entities.DeviceTokensResponse
import com.brilatix.app.data.userinfo.entities.NotificationsCount
import com.brilatix.app.data.userinfo.entities.UploadImageResponse
import com.brilatix.app.data.userinfo.entities.UserInfo
import com.brilatix.app.data.userinfo.entities.UserUpdate

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface UserInfoApiService {

    @GET("api/users/current")
    suspend fun getUserInfo(): UserInfo

    /**
     * Headers in the map are added to this request next to the fixed Content-Type, so callers can
     * attach extra headers per call.
     */
    @Headers("Content-Type: application/json")
    @PUT("api/users/current")
    suspend fun updateUserProfile(
        @Body userUpdate: UserUpdate,
        @HeaderMap headers: Map<String, String>
    ): UserInfo

    /**
     * Unlike the other user calls, which target "current", this one fills the {userId} segment
     * from the argument.
     */
    @Headers("Content-Type: application/json")
    @PUT("api/users/{userId}")
    suspend fun updatePassword(
        @Path("userId") userId: String,
        @Body updatePassword: UpdatePassword
    ): StatusResponse

    /**
     * The single part is sent as a multipart form body, so this method carries no JSON
     * Content-Type header.
     */
    @Multipart
    @POST("api/images/upload")
    suspend fun uploadProfileImage(
        @Part image: MultipartBody.Part
    ): UploadImageResponse

    @Headers("Content-Type: application/json")
    @POST("api/device-tokens")
    suspend fun sendDeviceTokens(@Body requestBody: DeviceTokensRequest): DeviceTokensResponse

    /**
     * The status string goes in the URL as "?status=value"; the response holds a count for that
     * status.
     */
    @GET("api/tenant/v1/notifications/count")
    suspend fun getNotifications(@Query("status") status: String): NotificationsCount

    @DELETE("api/users/current/user")
    @Headers("Content-Type: application/json")
    suspend fun deleteCurrentUser(): Unit?

}
