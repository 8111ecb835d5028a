/*
 * Lists notification read filters, each paired with its matching status string.
 */
package com.brilatix.entities.userinfo

enum class NotificationsCountStatus(val status: String) {
    UNREAD("UNREAD"),
    READ("READ"),
    ALL("ALL")
}
