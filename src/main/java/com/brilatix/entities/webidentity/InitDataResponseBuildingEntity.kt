/*
 * Serializable building record that converts itself, theme included, into the data-layer
 * InitDataResponseBuilding.
 */
package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.InitDataResponseBuilding
import java.io.Serializable

data class InitDataResponseBuildingEntity(
    val name: String?,
    val uuid: String?,
    val currencyType: String?,
    val timezone: String?,
    val theme: InitDataResponseThemeEntity?
) : Serializable {

    /**
     * Fields pass positionally in declaration order, and a null theme maps to null.
     */
    fun toDataEntity() = InitDataResponseBuilding(
        name,
        uuid,
        currencyType,
        timezone,
        theme?.toDataEntity(),
    )
}
