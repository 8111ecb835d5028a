package com.brilatix.app.data.userinfo.entities

import com.brilatix.app.data.auth.entities.Role
import com.brilatix.entities.userinfo.UserInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi builds the adapter at compile time from this constructor. Because id has no default and is
 * non-null, JSON with a missing or null "id" makes decoding throw instead of yielding a user. The
 * keys selectedBuildingUuid and selectedPaymentId are written in camelCase, unlike the rest, so
 * the JSON must use those exact spellings. confirmed and test decode as Int, not Boolean.
 */
@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name = "id")
    val id: Long,
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "slug")
    val slug: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "avatar_url")
    val avatarUrl: String? = null,
    @Json(name = "hero_image_url")
    val heroImageUrl: String? = null,
    @Json(name = "company_uuid")
    val companyUuid: String? = null,
    @Json(name = "job_title")
    val jobTitle: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "address_1")
    val address1: String? = null,
    @Json(name = "address_2")
    val address2: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "zipcode")
    val zipCode: String? = null,
    @Json(name = "latitude")
    val latitude: String? = null,
    @Json(name = "longitude")
    val longitude: String? = null,
    @Json(name = "twitter_handle")
    val twitterHandle: String? = null,
    @Json(name = "linkedin_handle")
    val linkedInHandle: String? = null,
    @Json(name = "angellist_handle")
    val angelListHandle: String? = null,
    @Json(name = "facebook_handle")
    val facebookHandle: String? = null,
    @Json(name = "hid_user_id")
    val hidUserId: Long? = null,
    @Json(name = "website")
    val website: String? = null,
    @Json(name = "signup_app_brand")
    val signUpAppBrand: String? = null,
    @Json(name = "confirmed")
    val confirmed: Int? = null,
    @Json(name = "test")
    val test: Int? = null,
    @Json(name = "remember_token")
    val rememberToken: String? = null,
    @Json(name = "last_seen_ip")
    val lastSeenIp: String? = null,
    @Json(name = "last_seen_at")
    val lastSeenAt: String? = null,
    @Json(name = "born_at")
    val bornAt: String? = null,
    @Json(name = "stripe_customer_id")
    val stripeCustomerId: String? = null,
    @Json(name = "stripe_account_id")
    val stripeAccountId: String? = null,
    @Json(name = "layered_at")
    val layeredAt: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "deleted_at")
    val deletedAt: String? = null,
    @Json(name = "hqo")
    val hqo: Boolean? = null,
    @Json(name = "pm")
    val pm: Boolean? = null,
    @Json(name = "roles")
    val roles: List<Role>? = null,
    @Json(name = "default_building_uuid")
    val defaultBuildingUuid: String? = null,
    @Json(name = "account")
    val account: UserInfoAccount? = null,
    @Json(name = "selectedBuildingUuid")
    val selectedBuildingUuid: String? = null,
    @Json(name = "selectedPaymentId")
    val selectedPaymentId: Long? = null,
    @Json(name = "terms_accepted")
    val termsAccepted: Boolean? = null,
    @Json(name = "email_accepted")
    val emailAccepted: Boolean? = null
) : Serializable {

    // Arguments are passed by position, so their order must match UserInfoEntity's constructor
    // exactly. Many neighbours are String?, so swapping two of them still compiles but silently
    // exchanges values, such as city and state. A null roles or account stays null rather than
    // becoming empty, while an empty roles list maps to an empty list.
    fun toDomainEntity(): UserInfoEntity = UserInfoEntity(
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
        layeredAt,
        createdAt,
        updatedAt,
        deletedAt,
        hqo,
        pm,
        roles?.map { it.toDomainEntity() },
        defaultBuildingUuid,
        account?.toDomainEntity(),
        selectedBuildingUuid,
        selectedPaymentId,
        termsAccepted,
        emailAccepted
    )
}
