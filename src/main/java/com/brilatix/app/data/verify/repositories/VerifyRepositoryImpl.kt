/*
 * Implements VerifyRepository by forwarding each call straight to VerifyApiService. It discards
 * the results, and any exception thrown by the service reaches the caller unchanged.
 */
package com.brilatix.app.data.verify.repositories

import androidx.compose.runtime.internal.StabilityInferred

import com.brilatix.app.data.verify.services.VerifyApiService
import com.brilatix.services.VerifyRepository

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class VerifyRepositoryImpl @Inject constructor(
    private val service: VerifyApiService
) : VerifyRepository {
    override suspend fun resendCode() {
        service.resendCode()
    }

    override suspend fun validateCode(code: Int) {
        service.validateCode(code)
    }

}
