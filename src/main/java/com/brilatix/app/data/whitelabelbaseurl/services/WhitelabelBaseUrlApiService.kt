package com.brilatix.app.data.whitelabelbaseurl.services

import okhttp3.ResponseBody
import retrofit2.http.GET

interface WhitelabelBaseUrlApiService {

    /**
     * The reply is read as raw JSON by the repository.
     */
    @GET("whitelabel/base-urls.json")
    suspend fun getWhitelabelBaseUrl(): ResponseBody
}
