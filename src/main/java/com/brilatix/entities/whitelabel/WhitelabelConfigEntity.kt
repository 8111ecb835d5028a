/*
 * Holds a whitelabel configuration record that can travel through Java serialization or an Android
 * Parcel, with the Parcel code generated by @Parcelize.
 */
package com.brilatix.entities.whitelabel

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WhitelabelConfigEntity(
    val brand: String,
    val brandIdentifier: String,
    val id: Long,
    val `public`: Boolean,
    val uuid: String,
    val whitelabelConfigUuid: String
): Serializable, Parcelable
