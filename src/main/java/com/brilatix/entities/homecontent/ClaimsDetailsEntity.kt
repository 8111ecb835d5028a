/*
 * Serializable claim details in which every field defaults to null.
 */
package com.brilatix.entities.homecontent

import java.io.Serializable

data class ClaimsDetailsEntity(
    val count: Int? = null,
    val userCount: Int? = null,
    val status: ClaimableStatusEntity? = null,
    val isClaimable: Boolean? = null,
) : Serializable {

    /**
     * True only for CONFIRMED or ATTENDING; any other status, or null, gives false.
     */
    val isUserAttendant: Boolean
        get() = status == ClaimableStatusEntity.CONFIRMED
                || status == ClaimableStatusEntity.ATTENDING
}
