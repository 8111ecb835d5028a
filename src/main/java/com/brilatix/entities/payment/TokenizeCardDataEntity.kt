/*
 * Holds a serializable card token and copies it into the data-layer TokenizeCardData model.
 */
package com.brilatix.entities.payment

import com.brilatix.app.data.payments.entities.TokenizeCardData
import java.io.Serializable

data class TokenizeCardDataEntity(
    val token: String
) : Serializable {

    fun toDataEntity() =
        TokenizeCardData(
            token = token
        )
}
