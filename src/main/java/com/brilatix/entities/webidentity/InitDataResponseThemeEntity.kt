/*
 * Serializable theme holding primary1, primary2 and primaryFontColor strings plus a
 * FontsHolderEntity, convertible into InitDataResponseTheme.
 */
package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.InitDataResponseTheme
import com.brilatix.entities.theme.FontsHolderEntity
import java.io.Serializable

data class InitDataResponseThemeEntity(
    var primary1: String?,
    var primary2: String?,
    var primaryFontColor: String?,
    var font: FontsHolderEntity?
) : Serializable {

    /**
     * Arguments are positional, so their order must match InitDataResponseTheme's constructor; a
     * null font stays null.
     */
    fun toDataEntity() = InitDataResponseTheme(
        primary1,
        primary2,
        primaryFontColor,
        font?.toDataEntity()
    )
}
