/*
 * Holds the sign-up response flags read from JSON and converts them to the domain
 * SignUpResponseEntityV2, mapping createdBy only when it is present.
 */
package com.brilatix.app.data.signup.entities.v2

import com.brilatix.entities.signup.v2.SignUpResponseEntityV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SignUpResponseV2(
    @Json(name = "confirmed")
    val confirmed: Boolean,

    @Json(name = "deactivated")
    val deactivated: Boolean,

    @Json(name = "email")
    val email: Boolean,

    @Json(name = "first_name")
    val firstName: Boolean,

    @Json(name = "last_name")
    val lastName: Boolean,

    @Json(name = "terms_accepted")
    val termsAccepted: Boolean,

    @Json(name = "created_by")
    val createdBy: UserCreator?,

    ) : Serializable {
    /**
     * The arguments are positional, so their order must match the entity constructor's parameters;
     * a null createdBy stays null.
     */
    fun toDomainEntity() = SignUpResponseEntityV2(
        confirmed, deactivated, email, firstName, lastName, termsAccepted, createdBy?.toDomainEntity()
    )
}
