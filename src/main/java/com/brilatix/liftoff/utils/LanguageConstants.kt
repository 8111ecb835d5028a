/*
 * Compile-time string keys for the mobile access oops dialog's title, message and go-back text.
 */
package com.brilatix.liftoff.utils

const val MOBILE_ACCESS_OOPS_DIALOG_GO_BACK: String = "constants_Go_Back"
const val MOBILE_ACCESS_OOPS_DIALOG_MESSAGE: String = "ProxyController_not_set_up_message"
const val MOBILE_ACCESS_OOPS_DIALOG_TITLE: String = "mobile_access_oops_dialog_title"
