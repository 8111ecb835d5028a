package com.brilatix.mobileaccess.entities.shared

/**
 * Same shape as DallanexResponse: one type and one key/value string pair.
 */
data class MACResponse(
    val type: MACResponseType,
    val params: Pair<String, String>
)
