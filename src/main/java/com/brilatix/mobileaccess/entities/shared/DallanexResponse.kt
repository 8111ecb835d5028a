/*
 * Pairs one DallanexResponseType with a single key/value string pair.
 */
package com.brilatix.mobileaccess.entities.shared

data class DallanexResponse(
    val type: DallanexResponseType,
    val params: Pair<String, String>
)
