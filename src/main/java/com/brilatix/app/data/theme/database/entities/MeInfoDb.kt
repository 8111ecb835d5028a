/*
 * Maps the signed-in user's profile between the Room table me and the MeInfo domain type. Only the
 * scalar fields are columns. Company and buildings are @Ignore, so Room builds rows through the
 * ten-argument constructor, which sets both to null. As a result, a MeInfoDb read from the
 * database converts to a MeInfo with a null company and null buildings.
 */
package com.brilatix.app.data.theme.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.shared.database.entities.CompanyDb
import com.brilatix.app.data.shared.database.entities.EmbeddedBuildingDb
import com.brilatix.app.data.shared.entities.EmbeddedBuilding
import com.brilatix.app.data.theme.entities.MeInfo

/**
 * autoGenerate is false, so the key must come from MeInfo.myId.
 */
@Entity(tableName = "me")
class MeInfoDb(

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "my_id")
    val id: Long,

    @ColumnInfo(name = "uuid")
    val uuid: String?,

    @ColumnInfo(name = "email")
    val email: String?,

    @ColumnInfo(name = "first_name")
    val firstName: String?,

    @ColumnInfo(name = "last_name")
    val lastName: String?,

    @ColumnInfo(name = "hid_user_id")
    val hidUserId: Int?,

    @ColumnInfo(name = "stripe_customer_id")
    val stripeCustomerId: String?,

    @ColumnInfo(name = "confirmed")
    val confirmed: Boolean?,

    @ColumnInfo(name = "avatar_url")
    val avatarUrl: String?,

    @ColumnInfo(name = "default_building_id")
    val defaultBuildingId: Long?,

    @Ignore
    val company: CompanyDb?,

    @Ignore
    val buildings: List<EmbeddedBuildingDb>? = listOf()
) {

    /**
     * This constructor's parameters match the columns exactly, which lets Room use it. It passes
     * null for buildings, so the empty-list default does not apply here.
     */
    constructor(
        id: Long,
        uuid: String?,
        email: String?,
        firstName: String?,
        lastName: String?,
        hidUserId: Int?,
        stripeCustomerId: String?,
        confirmed: Boolean?,
        avatarUrl: String?,
        defaultBuildingId: Long?
    ) : this(
        id,
        uuid,
        email,
        firstName,
        lastName,
        hidUserId,
        stripeCustomerId,
        confirmed,
        avatarUrl,
        defaultBuildingId,
        null,
        null
    )

    /**
     * Wraps the company and each embedded building in their Db types; a null company or a null
     * building list stays null.
     */
    constructor(meInfo: MeInfo) : this(
        meInfo.myId,
        meInfo.uuid,
        meInfo.email,
        meInfo.firstName,
        meInfo.lastName,
        meInfo.hidUserIdval,
        meInfo.stripeCustomerId,
        meInfo.confirmedval,
        meInfo.avatarUrl,
        meInfo.defaultBuildingId,
        meInfo.company?.let { CompanyDb(it) },
        meInfo.embeddedBuildings?.map { EmbeddedBuildingDb(it) }
    )

    fun toDataEntity(): MeInfo {
        val meCompany = company?.toDataEntity()
        // A null building list gives null and an empty list gives an empty mutable list, so the
        // two cases stay distinct in MeInfo.
        val embeddedBuildings: MutableList<EmbeddedBuilding>? =
            buildings?.mapTo(mutableListOf()) { it.toDataEntity() }
        // The arguments are positional, so their order must match MeInfo's constructor exactly;
        // for example, swapping firstName and lastName would still compile.
        return MeInfo(
            id,
            uuid,
            email,
            firstName,
            lastName,
            hidUserId,
            stripeCustomerId,
            confirmed,
            avatarUrl,
            defaultBuildingId,
            meCompany,
            embeddedBuildings
        )
    }
}
