/*
 * Holds one user's profile, contact, location, social, billing, flag and role values as an
 * immutable serializable value and turns it into the data-layer UserInfo. The single conversion
 * method passes each plain field straight through and hands the nested account and role values to
 * their own toDataEntity methods.
 */
package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.UserInfo
import com.brilatix.app.data.userinfo.entities.UserInfoAccount
import com.brilatix.entities.auth.RoleEntity
import java.io.Serializable

/**
 * Only id is non-null. Java serialization of this object also serializes a non-null account and
 * roles, so those types must be Serializable too, or writing fails at runtime.
 */
data class UserInfoEntity(
    val id: Long,
    val uuid: String?,
    val slug: String?,
    val firstName: String?,
    val lastName: String?,
    val description: String?,
    val email: String?,
    val avatarUrl: String?,
    val heroImageUrl: String?,
    val companyUuid: String?,
    val jobTitle: String?,
    val phone: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val latitude: String?,
    val longitude: String?,
    val twitterHandle: String?,
    val linkedInHandle: String?,
    val angelListHandle: String?,
    val facebookHandle: String?,
    val hidUserId: Long?,
    val website: String?,
    val signUpAppBrand: String?,
    val confirmed: Int?,
    val test: Int?,
    val rememberToken: String?,
    val lastSeenIp: String?,
    val lastSeenAt: String?,
    val bornAt: String?,
    val stripeCustomerId: String?,
    val stripeAccountId: String?,
    val layeredA: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val hqo: Boolean?,
    val pm: Boolean?,
    val roles: List<RoleEntity>?,
    val defaultBuildingUuid: String?,
    val account: UserInfoAccountEntity?,
    val selectedBuildingUuid: String?,
    val selectedPaymentId: Long?,
    val termsAccepted: Boolean?,
    val emailAccepted: Boolean?,
) : Serializable {
    fun toDataEntity(): UserInfo {
        // A null account stays null through the safe call instead of being converted.
        val dataAccount: UserInfoAccount? = account?.toDataEntity()
        // Arguments are positional, so their order must match UserInfo's constructor exactly.
        // Because many neighbouring fields are String?, swapping two compiles silently and puts
        // values in the wrong fields. A null roles list stays null, an empty list yields an empty
        // list, and each role is converted in its original order.
        return UserInfo(
            id,
            uuid,
            slug,
            firstName,
            lastName,
            description,
            email,
            avatarUrl,
            heroImageUrl,
            companyUuid,
            jobTitle,
            phone,
            address1,
            address2,
            city,
            state,
            zipCode,
            latitude,
            longitude,
            twitterHandle,
            linkedInHandle,
            angelListHandle,
            facebookHandle,
            hidUserId,
            website,
            signUpAppBrand,
            confirmed,
            test,
            rememberToken,
            lastSeenIp,
            lastSeenAt,
            bornAt,
            stripeCustomerId,
            stripeAccountId,
            layeredA,
            createdAt,
            updatedAt,
            deletedAt,
            hqo,
            pm,
            roles?.map { it.toDataEntity() },
            defaultBuildingUuid,
            dataAccount,
            selectedBuildingUuid,
            selectedPaymentId,
            termsAccepted,
            emailAccepted
        )
    }
}
