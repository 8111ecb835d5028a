/*
 * Serializable account id and landlord pair, both nullable.
 */
package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.UserInfoAccount
import java.io.Serializable

data class UserInfoAccountEntity(
    val id: String?,
    val landlord: String?
) : Serializable {

    /**
     * Passes both fields by position, so nulls carry through unchanged.
     */
    fun toDataEntity(): UserInfoAccount =
            UserInfoAccount(id, landlord)

}
