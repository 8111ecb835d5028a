/*
 * Turns a JSON status string into the ClaimableStatus whose status text matches it exactly. A
 * string matching none of the five listed constants decodes to null instead of failing.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.FromJson

class ClaimableStatusMoshiAdapter {
    @FromJson
    fun fromJson(status: String): ClaimableStatus? = when (status) {
        ClaimableStatus.PAID.status -> ClaimableStatus.PAID
        ClaimableStatus.ATTENDING.status -> ClaimableStatus.ATTENDING
        ClaimableStatus.CANCELED.status -> ClaimableStatus.CANCELED
        ClaimableStatus.CONFIRMED.status -> ClaimableStatus.CONFIRMED
        ClaimableStatus.PENDING_PAYMENT.status -> ClaimableStatus.PENDING_PAYMENT
        else -> null
    }
}
