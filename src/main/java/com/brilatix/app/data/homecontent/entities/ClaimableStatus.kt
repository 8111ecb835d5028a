/*
 * Lists the claim statuses the data layer knows and maps each one to the matching domain
 * ClaimableStatusEntity constant.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.ClaimableStatusEntity

enum class ClaimableStatus(val status: String) {
    PAID("Paid"),
    ATTENDING("Attending"),
    CANCELED("Canceled"),
    CONFIRMED("Confirmed"),
    PENDING_PAYMENT("Pending_Payment");

    /**
     * Converts the [ClaimableStatus] into a domain
     * [ClaimableStatusEntity]
     */
    fun toDomainEntity(): ClaimableStatusEntity {
        // The when is exhaustive, so adding a constant will not compile until it is mapped here.
        return when (this) {
            PAID -> ClaimableStatusEntity.PAID
            ATTENDING -> ClaimableStatusEntity.ATTENDING
            CANCELED -> ClaimableStatusEntity.CANCELED
            CONFIRMED -> ClaimableStatusEntity.CONFIRMED
            PENDING_PAYMENT -> ClaimableStatusEntity.PENDING_PAYMENT
        }
    }
}
