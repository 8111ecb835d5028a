/*
 * Retrofit declaration that loads web-view config from a URL the caller supplies.
 */
package com.brilatix.app.data.webidentity.services

import com.brilatix.app.data.webidentity.entities.ConfigData
import retrofit2.http.GET
import retrofit2.http.Url

internal interface WebViewConfigApiService {
    @GET
    suspend fun getWebViewConfig(
        @Url requestUrl: String
    ) : ConfigData
}
