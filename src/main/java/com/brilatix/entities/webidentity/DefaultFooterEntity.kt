/*
 * Serializable default-footer setting with one nullable showOnLoad flag.
 */
package com.brilatix.entities.webidentity

import java.io.Serializable

data class DefaultFooterEntity(
        val showOnLoad: Boolean?
) : Serializable
