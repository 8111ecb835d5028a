/*
 * Declares the Retrofit proxy endpoint: a JSON POST whose path carries the version and mini-app
 * name, plus a trace-id query, an auth header and caller-supplied headers.
 */
package com.brilatix.miniappsdk.services

import com.brilatix.miniappsdk.data.api.entities.MiniAppRequestBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MiniAppProxyService {

    @Headers(
        "Accept: application/json; charset=utf-8",
        "Accept-Encoding: gzip",
        "Content-Type: application/json; charset=utf-8"
    )
    /**
     * The leading slash resolves the path from the base URL's host root, so any path on the base
     * URL is dropped.
     */
    @POST("/{version}/{miniapp_name}")
    suspend fun submitProxyRequest(
        @Path(PATH_VERSION) version: String,
        @Path(PATH_MINI_APP_NAME) miniAppName: String,
        @Query(QUERY_HQO_TRACE_ID) hqoTraceId: String,
        @Header(HEADER_HQO_AUTHORIZATION) userAccessToken: String,
        @Body requestBody: MiniAppRequestBody,
        @HeaderMap headers: Map<String, String>
    ): Any

    companion object {
        const val PATH_VERSION = "version"
        const val PATH_MINI_APP_NAME = "miniapp_name"
        const val QUERY_HQO_TRACE_ID = "hqo-trace-id"
        const val HEADER_HQO_AUTHORIZATION = "hqo-authorization"
    }
}
