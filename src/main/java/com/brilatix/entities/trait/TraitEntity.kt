/*
 * Carries one trait's fields, all nullable except uuid, so it can travel as Parcelable or
 * Serializable and be copied field for field into the data-layer Trait.
 */
package com.brilatix.entities.trait

import android.os.Parcelable
import com.brilatix.app.data.traits.entities.Trait
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TraitEntity(
    val uuid: String,
    val type: String?,
    val name: String?,
    val url: String?,
    val icon: String?,
    val text: String?,
    val _type: String?,
    val modal: Boolean?,
    val order: Int?,
    val route: String?,
    val vertical: String?,
    val maxVersion: String?,
    val minVersion: String?,
    val utilityName: String?,
    val appInstanceUuid: String?,
    val companyNames: List<String>?,
    val availableTabs: List<String>?,
    val headerTitle: String?,
) : Serializable, Parcelable {

    /**
     * Copies each property by name with no checks, so nulls stay null; a new field must also be
     * added here to reach Trait.
     */
    fun toDataEntity(): Trait =
        Trait(
            uuid = uuid,
            type = type,
            name = name,
            url = url,
            icon = icon,
            text = text,
            _type = _type,
            modal = modal,
            order = order,
            route = route,
            vertical = vertical,
            maxVersion = maxVersion,
            minVersion = minVersion,
            utilityName = utilityName,
            appInstanceUuid = appInstanceUuid,
            companyNames = companyNames,
            availableTabs = availableTabs,
            headerTitle = headerTitle
        )
}
