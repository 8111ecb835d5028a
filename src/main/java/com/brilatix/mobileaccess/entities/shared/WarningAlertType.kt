/*
 * Twelve warning alert kinds as plain constants without strings; NO_ERROR has ordinal 0, so
 * reordering changes ordinals.
 */
package com.brilatix.mobileaccess.entities.shared

enum class WarningAlertType {
    NO_ERROR,
    TRY_AGAIN,
    CONTACT_SUPPORT,
    MISSING_CREDENTIALS,
    NO_INTERNET_CONNECTION,
    NO_INTERNET_CONNECTION_CARD,
    NO_BLUETOOTH,
    NO_LOCATION,
    UNLOCK_FAILED,
    CONNECT_TIMEOUT,
    CONNECT_ERROR_CONTACT_US,
    CONNECT_ERROR_TRY_AGAIN,
}
