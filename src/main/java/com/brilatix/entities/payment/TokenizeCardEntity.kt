/*
 * Wraps a TokenizeCardDataEntity and converts the whole nested tree to TokenizeCard by delegating
 * the inner conversion.
 */
package com.brilatix.entities.payment

import com.brilatix.app.data.payments.entities.TokenizeCard
import java.io.Serializable

data class TokenizeCardEntity(
    val data: TokenizeCardDataEntity
) : Serializable {

    fun toDataEntity() =
        TokenizeCard(
            data = data.toDataEntity(),
        )
}
