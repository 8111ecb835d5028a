/*
 * Declares the Retrofit calls of the password-reset flow. Each call posts a JSON body and returns
 * nothing, so success is a 2xx response and any other status surfaces as an exception from the
 * suspending call.
 */
package com.brilatix.app.data.forgotpassword.services

import com.brilatix.app.data.forgotpassword.entities.EmailRequest
import com.brilatix.app.data.forgotpassword.entities.ForgotPasswordRequest
import com.brilatix.app.data.forgotpassword.entities.ValidateCodeRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ForgotPasswordApiService {

    /**
     * request-code and resend-code take the same EmailRequest body and differ only in their
     * endpoint path.
     */
    @Headers("Content-Type: application/json")
    @POST("api/auth/forgot-password/request-code")
    suspend fun requestCode(
        @Body emailRequest: EmailRequest
    )

    @Headers("Content-Type: application/json")
    @POST("api/auth/forgot-password/resend-code")
    suspend fun resendCode(
        @Body emailRequest: EmailRequest
    )

    @Headers("Content-Type: application/json")
    @POST("api/auth/forgot-password/validate-code")
    suspend fun validateCode(
        @Body validateCodeRequest: ValidateCodeRequest
    )

    @Headers("Content-Type: application/json")
    @POST("api/auth/forgot-password/reset")
    suspend fun resetPassword(
        @Body forgotPasswordRequest: ForgotPasswordRequest
    )
}
