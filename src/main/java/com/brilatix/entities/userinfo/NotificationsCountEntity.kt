/*
 * Holds an optional count payload; data is null when none is supplied.
 */
package com.brilatix.entities.userinfo

data class NotificationsCountEntity(val data: NotificationsCountDataEntity? = null)
