/*
 * Carries optional user-profile update fields and maps them onto the data-layer UserUpdate.
 */
package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.UserUpdate
import java.io.Serializable

/**
 * Every field defaults to null, so a caller can set any subset by name; the three var fields can
 * still be reassigned after construction.
 */
data class UserUpdateEntity(
    val avatarUrl: String? = null,
    var termsAccepted: Boolean? = null,
    var emailAccepted: Boolean? = null,
    var defaultBuildingUuid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val buildingsUuid: List<String>? = null,
    val setUserCompany: Boolean? = null
) : Serializable {

    /**
     * Arguments go by position, so their order must match UserUpdate's constructor parameters.
     */
    fun toDataEntity(): UserUpdate =
        UserUpdate(
            avatarUrl,
            termsAccepted,
            emailAccepted,
            defaultBuildingUuid,
            firstName,
            lastName,
            buildingsUuid,
            setUserCompany
        )

}
