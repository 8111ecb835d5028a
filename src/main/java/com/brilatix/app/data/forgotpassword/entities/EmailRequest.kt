package com.brilatix.app.data.forgotpassword.entities

import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * The JSON key equals the property name, so the body is {"email": ...}.
 */
@JsonClass(generateAdapter = true)
data class EmailRequest(
    @Json(name = "email")
    var email: String
): Serializable {
    fun toDomainEntity(): EmailRequestEntity {
        return EmailRequestEntity(email = email)
    }
}
