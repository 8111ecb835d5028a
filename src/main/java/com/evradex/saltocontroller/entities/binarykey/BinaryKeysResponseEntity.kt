/*
 * Serializable domain wrapper holding exactly one binary key under data.
 */
package com.evradex.saltocontroller.entities.binarykey

import java.io.Serializable

data class BinaryKeysResponseEntity(
    val data: BinaryKeysEntity
):Serializable
