/*
 * Optional parameters for a navigation command: identifiers, url, title and query parameters, all
 * nullable, with Parcel code generated by @Parcelize.
 */
package com.brilatix.core.entities.navigation

import android.os.Parcelable

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NavigationOptionsEntity(
        val uuid: String?,
        val buildingUuid: String?,
        val url: String?,
        val title: String?,
        val queryParams: Map<String, String>?,
) : Serializable, Parcelable
