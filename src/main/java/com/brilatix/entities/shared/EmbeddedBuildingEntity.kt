/*
 * Serializable building snapshot with an optional theme, converted into the data-layer
 * EmbeddedBuilding model by copying fields and delegating the theme.
 */
package com.brilatix.entities.shared

import com.brilatix.app.data.shared.entities.EmbeddedBuilding
import com.brilatix.entities.theme.ThemeEntity
import java.io.Serializable

data class EmbeddedBuildingEntity(
    val id: Long,
    val uuid: String?,
    val name: String?,
    val locale: String?,
    val imageUrl: String?,
    val currencyType: String?,
    val streetNumber: String?,
    val route: String?,
    val timezone: String?,
    val typename: String?,
    val theme: ThemeEntity?
) : Serializable {

    /**
     * Maps id to buildingId and copies the other fields as they are; a null theme stays null
     * rather than calling ThemeEntity.toDataEntity.
     */
    fun toDataEntity() =
        EmbeddedBuilding(
            buildingId = id,
            uuid = uuid,
            name = name,
            locale = locale,
            imageUrl = imageUrl,
            currencyType = currencyType,
            streetNumber = streetNumber,
            route = route,
            timezone = timezone,
            typename = typename,
            theme = theme?.toDataEntity()
        )
}
