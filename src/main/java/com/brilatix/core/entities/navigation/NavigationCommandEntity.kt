/*
 * A navigation command made of a nullable type, value and options, both Parcelable and
 * Serializable, so it can travel in Intent or Bundle extras.
 */
package com.brilatix.core.entities.navigation

import android.os.Parcelable

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NavigationCommandEntity(
        val type: NavigationTypeEntity?,
        val value: String?,
        val options: NavigationOptionsEntity?,
) : Serializable, Parcelable
