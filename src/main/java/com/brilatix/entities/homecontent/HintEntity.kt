/*
 * Holds a max age and a path list and passes both unchanged into a data-layer Hint.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Hint

data class HintEntity(
    val maxAge: Int?,
    val path: List<String>?
) : java.io.Serializable {
    fun toDataEntity(): Hint {
        return Hint(maxAge, path)
    }
}
