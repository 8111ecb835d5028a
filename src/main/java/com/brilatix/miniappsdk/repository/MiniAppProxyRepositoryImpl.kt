/*
 * Turns a mini-app request body into a proxy call on MiniAppProxyService.
 */
package com.brilatix.miniappsdk.repository

import com.brilatix.miniappsdk.data.api.entities.MiniAppRequestBody
import com.brilatix.miniappsdk.services.MiniAppProxyService

import javax.inject.Inject

class MiniAppProxyRepositoryImpl @Inject constructor(
    private val apiService: MiniAppProxyService
) : MiniAppProxyRepository {

    /**
     * The version and mini-app name are read from the body itself, and the body's headers map is
     * sent as extra HTTP headers. The return type is inferred as Any from the service.
     */
    override suspend fun submitRequest(
        userAccessToken: String,
        requestBody: MiniAppRequestBody,
        hqoTraceId: String
    ) = apiService.submitProxyRequest(
        requestBody.ver,
        requestBody.meta.miniApp.mapp,
        hqoTraceId,
        userAccessToken,
        requestBody,
        requestBody.headers
    )
}
