/*
 * Lists the claim statuses; ClaimsDetailsEntity reads CONFIRMED and ATTENDING.
 */
package com.brilatix.entities.homecontent

enum class ClaimableStatusEntity {
    PAID,
    ATTENDING,
    CANCELED,
    CONFIRMED,
    PENDING_PAYMENT,
}
