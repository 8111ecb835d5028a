/*
 * Wraps an optional PathEntity and converts it into the data-layer response data, so a null path
 * stays null instead of being converted.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.InboundOutboundRoutesResponseData
import java.io.Serializable

data class InboundOutboundRoutesResponseDataEntity(
    val path: PathEntity?,
) : Serializable {

    fun toDataEntity(): InboundOutboundRoutesResponseData =
        InboundOutboundRoutesResponseData(path?.toDataEntity())
}
