/*
 * Nullable image URL, name and uuid nested inside BuildingEntity, which is Serializable but not
 * Parcelable.
 */
package com.brilatix.core.entities.building

import java.io.Serializable

data class SecondaryContentEntity(
    val imageUrl: String? = null,
    val name: String? = null,
    val uuid: String? = null
) : Serializable
