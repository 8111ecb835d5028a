/*
 * Wraps the card tokenization response, whose JSON holds the token object under "data". It maps to
 * the domain TokenizeCardEntity by delegating to the nested data's own mapping.
 */
package com.brilatix.app.data.payments.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.payment.TokenizeCardEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class TokenizeCard(
    @Json(name = "data")
    val data: TokenizeCardData
) : Serializable {
    fun toDomainEntity(): TokenizeCardEntity {
        return TokenizeCardEntity(data.toDomainEntity())
    }
}
