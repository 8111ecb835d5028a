/*
 * Holds the single string read from the response's "token" key and hands it to a
 * TokenizeCardDataEntity for the domain layer.
 */
package com.brilatix.app.data.payments.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.payment.TokenizeCardDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class TokenizeCardData(
    @Json(name = "token")
    val token: String
) : Serializable {
    fun toDomainEntity(): TokenizeCardDataEntity {
        return TokenizeCardDataEntity(token)
    }
}
