/*
 * Holds a serializable user record whose fields are all nullable and turns it into the data-layer
 * InitDataResponseUser through toDataEntity.
 */
package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.InitDataResponseUser
import com.brilatix.entities.auth.RoleEntity
import java.io.Serializable

data class InitDataResponseUserEntity(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val uuid: String?,
    val id: Long?,
    val companyUuid: String?,
    val test: Int?,
    val roles: List<RoleEntity>?,
    val company: InitDataResponseCompanyEntity?
) : Serializable {
    /**
     * Arguments are passed by position, so their order must match InitDataResponseUser's
     * constructor; each role is converted one by one, and a null roles list or company stays null.
     */
    fun toDataEntity(): InitDataResponseUser =
        InitDataResponseUser(
            firstName,
            lastName,
            email,
            uuid,
            id,
            companyUuid,
            test,
            roles?.map { it.toDataEntity() },
            company?.toDataEntity()
        )
}
