/*
 * Registers a low-importance channel, then builds a notification on it whose one action broadcasts
 * ACTION_CLOSE_SCAN. create returns the notification without posting it.
 */
package com.brilatix.macmanager.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.brilatix.macmanager.R

object UnlockNotification {
    /**
     * Action of the broadcast sent by the stop button; a receiver must register this exact string
     * to get it.
     */
    const val ACTION_CLOSE_SCAN = "hid-close-scan-action"

    fun create(context: Context): Notification {
        // Its id must match the one given to the builder below, or the notification has no
        // channel.
        val unlockNotificationChannel = NotificationChannel(
            "hid_unlock",
            context.getString(R.string.notification_channel_name_informative),
            NotificationManager.IMPORTANCE_LOW
        )

        // Creating an existing channel again keeps the user's settings, so calling this on every
        // create is allowed.
        context.getSystemService(NotificationManager::class.java)!!
            .createNotificationChannel(unlockNotificationChannel)

        // Request code 0 with FLAG_UPDATE_CURRENT makes each call reuse one PendingIntent.
        val unlockPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(ACTION_CLOSE_SCAN),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // VISIBILITY_SECRET keeps it off the lock screen.
        val notificationBuilder = NotificationCompat.Builder(context, "hid_unlock")
            .setColor(ContextCompat.getColor(context, R.color.color_notification))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.unlock_notification_title))
            .setStyle(
                NotificationCompat.BigTextStyle().setBigContentTitle(
                    context.getString(R.string.unlock_notification_title)
                )
            )
            .setOnlyAlertOnce(true)
            .setVisibility(Notification.VISIBILITY_SECRET)
            .addAction(
                R.drawable.ic_notification,
                context.getString(R.string.notification_ble_service_action_stop_service),
                unlockPendingIntent
            )

        return notificationBuilder.build()
    }
}
