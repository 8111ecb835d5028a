/*
 * Wraps a notification count that falls back to zero when none is given.
 */
package com.brilatix.entities.userinfo

data class NotificationsCountDataEntity(val count: Int = 0)
