package com.brilatix.app.data.verify.services

import retrofit2.http.POST
import retrofit2.http.Query

interface VerifyApiService {

    @POST("api/tenant/v1/users/current/verification/resend")
    suspend fun resendCode()

    /**
     * The code is sent as the "code" query parameter.
     */
    @POST("api/tenant/v1/users/current/verification")
    suspend fun validateCode(
        @Query("code") code: Int
    )
}
