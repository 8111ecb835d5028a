/*
 * Submits a mini app request with an access token and trace ID; the result is untyped.
 */
package com.brilatix.miniappsdk.repository

import com.brilatix.miniappsdk.data.api.entities.MiniAppRequestBody

interface MiniAppProxyRepository {

    suspend fun submitRequest(
        userAccessToken: String,
        requestBody: MiniAppRequestBody,
        hqoTraceId: String
    ): Any
}
