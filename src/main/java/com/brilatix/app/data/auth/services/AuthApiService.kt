/*
 * Declares the authentication and public lookup endpoints as a Retrofit interface. Retrofit
 * generates the implementation, and each suspend method sends one request and decodes the reply
 * into its declared return type. Login, registration and email validation each have a v2 path that
 * takes the same request body but decodes a different response type. Logout, token upgrade and
 * refresh take their headers from a map the caller builds instead of fixed headers. Methods that
 * return a plain type throw on a non-2xx status.
 */
package com.brilatix.app.data.auth.services

import com.brilatix.app.data.auth.entities.Auth
import com.brilatix.app.data.auth.entities.AuthRequest
import com.brilatix.app.data.auth.entities.SignupBuilding
import com.brilatix.app.data.auth.entities.ValidateEmail
import com.brilatix.app.data.auth.entities.WhitelabelConfig
import com.brilatix.app.data.jwt.entities.JwtV3Token
import com.brilatix.app.data.jwt.entities.LoginV2
import com.brilatix.app.data.jwt.entities.RefreshTokenRequest
import com.brilatix.app.data.jwt.entities.SignUpV2
import com.brilatix.app.data.signup.entities.SignUpAuth
import com.brilatix.app.data.signup.entities.SignUpRequest
import com.brilatix.app.data.signup.entities.SignUpResponse
import com.brilatix.app.data.signup.entities.v2.SignUpResponseV2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApiService {

    @Headers("Content-Type: application/json")
    @POST("api/auth/login")
    suspend fun login(
        @Body authRequest: AuthRequest
    ): Auth

    @Headers("Content-Type: application/json")
    @POST("api/auth/v2/login")
    suspend fun loginV2(
        @Body authRequest: AuthRequest
    ): LoginV2

    @Headers("Content-Type: application/json")
    @POST("api/auth/register")
    suspend fun register(
        @Body signUpRequest: SignUpRequest
    ): SignUpAuth

    @Headers("Content-Type: application/json")
    @POST("api/auth/v2/register")
    suspend fun registerV2(
        @Body signUpRequest: SignUpRequest
    ): SignUpV2

    @Headers("Content-Type: application/json")
    @POST("api/auth/logout")
    suspend fun logout(
        @HeaderMap headers: Map<String, String?>
    )

    @Headers("Content-Type: application/json")
    @POST("api/auth/upgrade")
    suspend fun upgradeJwtToken(
        @HeaderMap headers: Map<String, String?>
    ): JwtV3Token

    /**
     * Returning Response lets the caller read the status code and a body that may be null, instead
     * of getting an exception on an error status.
     */
    @Headers("Content-Type: application/json")
    @POST("api/auth/validate-email")
    suspend fun validateEmail(
        @Body validateEmail: ValidateEmail
    ): Response<SignUpResponse?>

    @Headers("Content-Type: application/json")
    @POST("api/auth/v2/validate-email")
    suspend fun validateEmailV2(
        @Body validateEmail: ValidateEmail
    ): Response<SignUpResponseV2?>

    /**
     * Has no request body, so unlike the POST calls it sets no Content-Type header.
     */
    @GET("api/public/guest-buildings")
    suspend fun getGuestBuildings(): List<SignupBuilding>

    /**
     * The argument goes out as the domain query parameter, even though the parameter is named
     * email.
     */
    @GET("api/public/buildings")
    suspend fun getBuildingsByEmail(
        @Query("domain") email: String
    ): List<SignupBuilding>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore any path in
     * the base URL, unlike the relative paths above.
     */
    @GET("/api/public/whitelabel")
    suspend fun getWhitelabelConfig(
        @Query("brand") appBrand: String
    ): WhitelabelConfig

    /**
     * The only call here that sends both caller-supplied headers and a JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("api/auth/v2/refresh")
    suspend fun refreshToken(
        @HeaderMap headers: Map<String, String>,
        @Body refreshTokenRequest: RefreshTokenRequest
    ): JwtV3Token

}
