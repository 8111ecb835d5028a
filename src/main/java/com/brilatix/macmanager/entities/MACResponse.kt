/*
 * Pairs a response type with a single key and value parameter.
 */
package com.brilatix.macmanager.entities

data class MACResponse(
    val type: MACResponseType,
    val params: Pair<String, Any>
)
