/*
 * Holds one content item as nullable fields: text with matching uuid fields, schedule and display
 * times kept as unparsed strings, call-to-action settings, claim and RSVP limits, attachment
 * flags, host and address details, coordinates and a navigation command. Every constructor field
 * defaults to null, so callers can build an item from any subset of values. The only logic is a
 * derived flag that compares the user's claim count in the claims details with the per-user claim
 * maximum.
 */
package com.brilatix.entities.homecontent

import com.brilatix.core.entities.navigation.NavigationCommandEntity
import java.io.Serializable

/**
 * Because isUserUsedMaxClaims is declared in the body, it is left out of equals, hashCode,
 * toString and copy, and is worked out again on each read. Java serialization of an instance fails
 * at runtime if a non-null nested field's type is not Serializable. Worked values for the flag:
 * userCount 3 with maxClaimsPerUser 3 gives true, and userCount 2 gives false. A null
 * claimsDetails counts as 0 claims, so a maxClaimsPerUser of 0 still gives true.
 */
data class UniversalContentEntity(
    val uuid: String? = null,
    val type: String? = null,
    val title: String? = null,
    val titleUuid: String? = null,
    val subtitle: String? = null,
    val subtitleUuid: String? = null,
    val description: String? = null,
    val descriptionUuid: String? = null,
    val imageUrl: String? = null,
    val imageUrlUuid: String? = null,
    val startAt: String? = null,
    val endAt: String? = null,
    val displayStartAt: String? = null,
    val displayEndAt: String? = null,
    val displayCalendarIcon: Boolean? = null,
    val ctaType: CtaTypeEntity? = null,
    val ctaUrl: String? = null,
    val ctaUrlUuid: String? = null,
    val ctaLabel: String? = null,
    val ctaLabelUuid: String? = null,
    val ctaLabelAtCapacity: String? = null,
    val ctaLabelAtCapacityUuid: String? = null,
    val disableCtaAtCapacity: Boolean? = null,
    val ctaDisplayStartAt: String? = null,
    val ctaDisplayEndAt: String? = null,
    val claimable: Boolean? = null,
    val maxClaimsTotal: Int? = null,
    val maxClaimsPerUser: Int? = null,
    val claimsResetInterval: String? = null,
    val rsvpEnabled: Boolean? = null,
    val capacity: Int? = null,
    val unpublishAtCapacity: Boolean? = null,
    val attachableContentUuid: String? = null,
    val attachableCompanyUuid: String? = null,
    val attachableServiceUuid: String? = null,
    val attachableAmenityUuid: String? = null,
    val attachSecondaryContent: Boolean? = null,
    val attachCommunityForum: Boolean? = null,
    val attachOfficeCapacityManager: Boolean? = null,
    val hostCompStringUuid: String? = null,
    val hostCustomText: String? = null,
    val hostCustomTextUuid: String? = null,
    val url: String? = null,
    val urlUuid: String? = null,
    val virtualUrl: String? = null,
    val virtualText: String? = null,
    val virtualTextUuid: String? = null,
    val formattedAddress: String? = null,
    val streetNumber: String? = null,
    val route: String? = null,
    val locality: String? = null,
    val administrativeArea1: String? = null,
    val administrativeArea2: String? = null,
    val postalCode: String? = null,
    val countryCode: String? = null,
    val country: String? = null,
    val placeId: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val directions: String? = null,
    val directionsUuid: String? = null,
    val virtualDirections: String? = null,
    val virtualDirectionsUuid: String? = null,
    val locale: String? = null,
    val price: String? = null,
    val currencyType: String? = null,
    val buildingUuid: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
    val id: Long? = null,
    val descriptionTitleUuid: String? = null,
    val claimsDetails: ClaimsDetailsEntity? = null,
    val hostCompanyName: String? = null,
    val richDescription: String? = null,
    val navigationCommand: NavigationCommandEntity? = null,
    val imageAltText: String? = null
) : Serializable {

    // A missing per-user limit means the user can claim without limit.
    val isUserUsedMaxClaims: Boolean
        get() = (claimsDetails?.userCount ?: 0) >= (maxClaimsPerUser ?: Int.MAX_VALUE)
}
