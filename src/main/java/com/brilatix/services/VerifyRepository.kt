/*
 * Declares resending a verification code and validating an integer code, both as suspending calls.
 */
package com.brilatix.services

interface VerifyRepository {

    suspend fun resendCode()

    suspend fun validateCode(code: Int)
}
