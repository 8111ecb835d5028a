/*
 * Serializable domain key holding its value, its type and its expiry time.
 */
package com.evradex.saltocontroller.entities.binarykey

import java.io.Serializable

data class BinaryKeysEntity(
    val value: String,
    val type: String,
    val expiresAt: Long
):Serializable
