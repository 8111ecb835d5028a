/*
 * Maps one credential JSON object to CredentialEntity field by field. Only "id" is required and
 * non-null. When their keys are absent, the string fields fall back to their declared defaults and
 * isSuspend falls back to null. All of them are declared nullable, so each can hold an explicit
 * null that passes straight into the domain entity.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.mobileaccess.entities.mobileaccess.CredentialEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class Credential(

    @Json(name = "id")
    val id: Long,

    @Json(name = "partNumber")
    val partNumber: String? = "",

    @Json(name = "partnumberFriendlyName")
    val partNumberFriendlyName: String? = "",

    @Json(name = "cardNumber")
    val cardNumber: String? = "",

    @Json(name = "status")
    val status: String? = "",

    @Json(name = "credentialType")
    val credentialType: String? = "",

    @Json(name = "isSuspend")
    val isSuspend: Boolean? = null
) : Serializable {

    fun toDomainEntity(): CredentialEntity = CredentialEntity(
        id = id,
        partNumber = partNumber,
        partNumberFriendlyName = partNumberFriendlyName,
        cardNumber = cardNumber,
        status = status,
        credentialType = credentialType,
        isSuspend = isSuspend
    )
}
