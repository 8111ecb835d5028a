/*
 * Serializable font location and family, convertible to the data-layer Font.
 */
package com.brilatix.entities.theme

import com.brilatix.app.data.theme.entities.Font
import java.io.Serializable

data class FontEntity(
    val url: String?,
    val fontFamily: String?
) : Serializable {

    /**
     * The arguments are positional, so Font's parameter order must match.
     */
    fun toDataEntity() =
        Font(
            url,
            fontFamily
        )
}
