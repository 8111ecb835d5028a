/*
 * Models one building, and every property is nullable with a null default, so any subset of fields
 * may be supplied.
 */
package com.brilatix.core.entities.building

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class BuildingEntity(
    val address: String? = null,
    val allowsGuestSignUp: Boolean? = null,
    val assetUuid: String? = null,
    val currencyType: String? = null,
    val description: String? = null,
    val displayName: String? = null,
    val heroImageUrl: String? = null,
    val imageUrl: String? = null,
    val locale: String? = null,
    val name: String? = null,
    val portfolioCompanyUuid: String? = null,
    val portfolioUuid: String? = null,
    val route: String? = null,
    val secondaryContent: SecondaryContentEntity? = null,
    val streetNumber: String? = null,
    val timezone: String? = null,
    val url: String? = null,
    val uuid: String? = null
) : Serializable, Parcelable
