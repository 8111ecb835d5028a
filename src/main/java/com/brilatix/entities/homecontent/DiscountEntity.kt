/*
 * Holds one discount's fields and can be passed as a Parcelable or Serializable; only type is
 * non-null.
 */
package com.brilatix.entities.homecontent

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiscountEntity(
    val uuid: String?,
    val name: String?,
    val displayName: String?,
    val description: String?,
    val amount: Int?,
    val type: DiscountTypeEntity,
    val itemUuids: List<String>?,
    val daysApplied: List<String>?
) : java.io.Serializable, Parcelable
