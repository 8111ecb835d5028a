package com.brilatix.app.data.forgotpassword.entities

import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * code is an Int, so a code such as 0123 is sent as 123.
 */
@JsonClass(generateAdapter = true)
data class ForgotPasswordRequest(
    @Json(name = "code")
    var code: Int,

    @Json(name = "email")
    var email: String,

    @Json(name = "new_password")
    var newPassword: String
): Serializable {
    /**
     * Maps field for field; no checks are made on the values.
     */
    fun toDomainEntity(): ForgotPasswordRequestEntity {
        return ForgotPasswordRequestEntity(code = code, email = email, newPassword = newPassword)
    }
}
