/*
 * Pairs a response type with one named parameter whose value is untyped.
 */
package com.evradex.saltocontroller

data class SaltoSdkResponse(
    val type: SaltoSdkResponseType,
    val params: Pair<String, Any>
)
