/*
 * Holds a serializable user record whose profile fields, company and building list may each be
 * null, and converts it into the data-layer MeInfo, with nested company and buildings converted
 * through their own toDataEntity methods.
 */
package com.brilatix.entities.theme

import com.brilatix.app.data.theme.entities.MeInfo
import com.brilatix.entities.shared.CompanyEntity
import com.brilatix.entities.shared.EmbeddedBuildingEntity
import java.io.Serializable

data class MeInfoEntity(
        val id: Long,
        val uuid: String?,
        val email: String?,
        val firstName: String?,
        val lastName: String?,
        val hidUserId: Int?,
        val stripeCustomerId: String?,
        val confirmed: Boolean?,
        val avatarUrl: String?,
        val defaultBuildingId: Long?,
        val company: CompanyEntity?,
        val buildings: List<EmbeddedBuildingEntity>?
): Serializable {

    /**
     * Arguments are passed by position, so their order must match MeInfo's constructor. A null
     * company or buildings list stays null rather than becoming empty.
     */
    fun toDataEntity() = MeInfo(
            id, uuid, email, firstName, lastName, hidUserId, stripeCustomerId, confirmed, avatarUrl,
            defaultBuildingId, company?.toDataEntity(), buildings?.map { it.toDataEntity() }
    )

}
