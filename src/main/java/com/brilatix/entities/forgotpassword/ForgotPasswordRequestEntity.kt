/*
 * Holds a reset code, email and new password, and copies them into a ForgotPasswordRequest.
 */
package com.brilatix.entities.forgotpassword

import com.brilatix.app.data.forgotpassword.entities.ForgotPasswordRequest
import java.io.Serializable

data class ForgotPasswordRequestEntity(
        val code: Int,
        val email: String,
        val newPassword: String
) : Serializable {

    /**
     * Values are passed by position, not by name.
     */
    fun toDataEntity(): ForgotPasswordRequest =
        ForgotPasswordRequest(code, email, newPassword)
}
