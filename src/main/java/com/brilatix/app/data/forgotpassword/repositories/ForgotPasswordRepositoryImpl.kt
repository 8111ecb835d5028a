/*
 * Passes forgot-password requests from the domain layer to the API service. Each method converts
 * its domain entity into a data entity and makes one suspend call that returns nothing. For code
 * validation, the method builds a ValidateCodeRequest from the raw code and email instead. No
 * method catches anything, so failures from the service reach the caller unchanged.
 */
package com.brilatix.app.data.forgotpassword.repositories

import com.brilatix.app.data.forgotpassword.entities.ValidateCodeRequest
import com.brilatix.app.data.forgotpassword.services.ForgotPasswordApiService
import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity
import com.brilatix.services.ForgotPasswordRepository

import javax.inject.Inject

class ForgotPasswordRepositoryImpl @Inject constructor(
    private val apiService: ForgotPasswordApiService
) : ForgotPasswordRepository {

    override suspend fun requestCode(requestEntity: EmailRequestEntity) {
        apiService.requestCode(requestEntity.toDataEntity())
    }

    override suspend fun resendCode(requestEntity: EmailRequestEntity) {
        apiService.resendCode(requestEntity.toDataEntity())
    }

    override suspend fun resetPassword(requestEntity: ForgotPasswordRequestEntity) {
        apiService.resetPassword(requestEntity.toDataEntity())
    }

    /**
     * The code and email arrive as plain values, so the request body is assembled here rather than
     * converted from a domain entity.
     */
    override suspend fun validateCode(code: Int, email: String) {
        val request = ValidateCodeRequest(
            code = code,
            email = email
        )
        apiService.validateCode(request)
    }
}
