/*
 * Three plain warning reasons; NO_ERROR shares its name with WarningAlertType.
 */
package com.brilatix.mobileaccess.entities.shared

enum class WarningReason {
    NO_ERROR, GET_INVITATION_CODE_ERROR, SETUP_ERROR
}
