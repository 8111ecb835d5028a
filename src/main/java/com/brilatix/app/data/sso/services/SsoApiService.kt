/*
 * Declares the Retrofit calls for single sign-on. They look up the providers for a domain, fetch
 * the user name for a transaction uuid, and authenticate by email and uuid against the v1 or v2
 * path. Each authenticate path has two overloads: one sends no body, the other sends
 * SsoCreateUserInfo as the request body.
 */
package com.brilatix.app.data.sso.services

import com.brilatix.app.data.jwt.entities.SsoAuthenticateV2
import com.brilatix.app.data.sso.entities.SsoAuthenticate
import com.brilatix.app.data.sso.entities.SsoCreateUserInfo
import com.brilatix.app.data.sso.entities.SsoDomainProvider
import com.brilatix.app.data.sso.entities.SsoUserName

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SsoApiService {

    /**
     * If the caller omits source, Kotlin's default still sends source=mobile as a query parameter.
     */
    @GET("api/sso/v1/providers/{domainName}")
    suspend fun getSsoProviders(
        @Path("domainName") domainName: String,
        @Query("source") source: String = "mobile"
    ): Response<SsoDomainProvider>

    /**
     * Retrofit leaves a null query value out of the URL, so a null email sends the request with
     * uuid alone.
     */
    @GET("api/sso/v1/userinfo")
    suspend fun loadSsoUserName(
        @Query("uuid") transactionUuid: String,
        @Query("email") email: String?
    ): Response<SsoUserName>

    /**
     * This returns the body itself rather than a Response, so a non-2xx status is thrown from the
     * suspend call instead of being returned for the caller to inspect.
     */
    @POST("api/sso/v1/authenticate")
    suspend fun ssoAuthenticate(
        @Query("email") email: String,
        @Query("uuid") uuid: String
    ): SsoAuthenticate

    /**
     * Same endpoint as the overload above, but it also sends the user details as the request body.
     */
    @POST("api/sso/v1/authenticate")
    suspend fun ssoAuthenticate(
        @Query("email") email: String,
        @Query("uuid") uuid: String,
        @Body authenticateBody: SsoCreateUserInfo
    ): SsoAuthenticate

    /**
     * v2 returns SsoAuthenticateV2 rather than SsoAuthenticate, and a failing status throws as in
     * v1.
     */
    @POST("api/sso/v2/authenticate")
    suspend fun ssoAuthenticateV2(
        @Query("email") email: String,
        @Query("uuid") uuid: String
    ): SsoAuthenticateV2

    @POST("api/sso/v2/authenticate")
    suspend fun ssoAuthenticateV2(
        @Query("email") email: String,
        @Query("uuid") uuid: String,
        @Body authenticateBody: SsoCreateUserInfo
    ): SsoAuthenticateV2
}
