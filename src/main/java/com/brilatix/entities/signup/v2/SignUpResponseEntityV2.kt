/*
 * Carries a sign-up response as a serializable entity and converts it into the data-layer
 * SignUpResponseV2. Every field has a default, so partial data still constructs.
 */
package com.brilatix.entities.signup.v2

import com.brilatix.app.data.signup.entities.v2.SignUpResponseV2
import java.io.Serializable

data class SignUpResponseEntityV2(
    val confirmed: Boolean = false,
    val deactivated: Boolean = false,
    val email: Boolean = false,
    val firstName: Boolean = false,
    val lastName: Boolean = false,
    val termsAccepted: Boolean = false,
    val createdBy: UserCreatorEntity? = null
) : Serializable {
    fun toDataEntity(): SignUpResponseV2 {
        // A null creator stays null. Otherwise the enum is mapped through its own toDataEntity.
        val creator = createdBy?.toDataEntity()

        return SignUpResponseV2(
            confirmed = confirmed,
            deactivated = deactivated,
            email = email,
            firstName = firstName,
            lastName = lastName,
            termsAccepted = termsAccepted,
            createdBy = creator
        )
    }
}
