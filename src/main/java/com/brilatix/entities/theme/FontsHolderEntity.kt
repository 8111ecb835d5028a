/*
 * Bundles optional header, title and body fonts into a data-layer FontsHolder.
 */
package com.brilatix.entities.theme

import com.brilatix.app.data.theme.entities.FontsHolder
import java.io.Serializable

data class FontsHolderEntity(
    var header: FontEntity? = null,
    var title: FontEntity? = null,
    var body: FontEntity? = null
) : Serializable {

    /**
     * Each unset font passes through as null, in the order header, title, body.
     */
    fun toDataEntity() =
        FontsHolder(header?.toDataEntity(), title?.toDataEntity(), body?.toDataEntity())
}
