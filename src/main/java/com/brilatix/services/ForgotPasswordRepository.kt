/*
 * Declares the password-reset calls: request or resend a code for an email, validate a numeric
 * code with its email, and reset the password.
 */
package com.brilatix.services

import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity

interface ForgotPasswordRepository {

    suspend fun requestCode(requestEntity: EmailRequestEntity)

    suspend fun resendCode(requestEntity: EmailRequestEntity)

    suspend fun resetPassword(requestEntity: ForgotPasswordRequestEntity)

    /**
     * The code is an Int, so any leading zeros in what the user typed are not kept.
     */
    suspend fun validateCode(code: Int, email: String)
}
