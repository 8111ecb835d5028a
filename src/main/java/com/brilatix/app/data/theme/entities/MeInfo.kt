package com.brilatix.app.data.theme.entities

import com.brilatix.app.data.shared.entities.Company
import com.brilatix.app.data.shared.entities.EmbeddedBuilding
import com.brilatix.entities.theme.MeInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only myId and company lack defaults. company is nullable, so an absent key leaves it null. Every
 * other property falls back to an empty string, zero, false or an empty list when its key is
 * missing.
 */
@JsonClass(generateAdapter = true)
data class MeInfo(
    @Json(name = "id") var myId: Long,
    @Json(name = "uuid") var uuid: String? = "",
    @Json(name = "email") var email: String? = "",
    @Json(name = "first_name") var firstName: String? = "",
    @Json(name = "last_name") var lastName: String? = "",
    @Json(name = "hid_user_id") var hidUserIdval: Int? = 0,
    @Json(name = "stripe_customer_id") var stripeCustomerId: String? = "",
    @Json(name = "confirmed") var confirmedval: Boolean? = false,
    @Json(name = "avatar_url") var avatarUrl: String? = "",
    @Json(name = "default_building_id") var defaultBuildingId: Long? = 0,
    @Json(name = "company") var company: Company?,
    @Json(name = "buildings") var embeddedBuildings: List<EmbeddedBuilding>? = listOf()
) : Serializable {
    fun toDomainEntity(): MeInfoEntity = MeInfoEntity(
        myId,
        uuid,
        email,
        firstName,
        lastName,
        hidUserIdval,
        stripeCustomerId,
        confirmedval,
        avatarUrl,
        defaultBuildingId,
        company?.toDomainEntity(),
        embeddedBuildings?.map { it.toDomainEntity() }
    )
}
