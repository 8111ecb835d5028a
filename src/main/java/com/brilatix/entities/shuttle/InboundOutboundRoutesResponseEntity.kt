/*
 * Top-level inbound/outbound routes response; converting it hands off to the nested response data,
 * which converts its path in turn, and a missing response data stays null.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.InboundOutboundRoutesResponse
import java.io.Serializable

data class InboundOutboundRoutesResponseEntity(
    val responseData: InboundOutboundRoutesResponseDataEntity?
) : Serializable {

    fun toDataEntity(): InboundOutboundRoutesResponse =
        InboundOutboundRoutesResponse(responseData?.toDataEntity())
}
