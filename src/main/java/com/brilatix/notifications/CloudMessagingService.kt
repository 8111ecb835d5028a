/*
 * Receives Firebase Cloud Messaging traffic on top of Braze's messaging service. The superclass
 * handles Braze pushes, while other messages that carry a notification payload are shown through a
 * locally built notification. New registration tokens are passed to the superclass first and then
 * uploaded, together with the device's ANDROID_ID, on an IO coroutine. Injection happens in
 * onCreate before the superclass starts, so every lateinit field is set before any message or
 * token callback runs.
 */
package com.brilatix.notifications

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.sydalio.android.`$InternalALPlugin`.getStringNoDefaultValue
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.services.UserInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class CloudMessagingService : BrazeFirebaseMessagingService() {

    @Inject
    @DefaultCoroutineScope
    lateinit var defaultCoroutinesScope: CoroutineScope

    @Inject
    @DefaultDispatchersProvider
    lateinit var defaultDispatchersProvider: DispatchersProvider

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    override fun onCreate() {
        (application as HqoApplication).component.inject(cloudMessagingService = this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // The superclass has already received every message, so only messages Braze does not claim
        // are shown here; data-only messages have a null notification and display nothing.
        if (!isBrazePushNotification(remoteMessage)) {
            remoteMessage.notification?.let {
                // Without the POST_NOTIFICATIONS permission the message is dropped silently and is
                // not kept for later.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED ) {
                    NotificationCompat.Builder(
                        this,
                        getStringNoDefaultValue(
                            resources,
                            R.string.firebase_notifications_channel_id
                        )
                    )
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setContentTitle(it.title)
                        .setContentText(it.body)
                        .also {
                            // Inside also, it refers to the builder, not the message's
                            // notification. The channel is created on every message, and Android
                            // keeps an existing channel with the same id rather than adding a
                            // second one.
                            notificationManager.createNotificationChannel(
                                NotificationChannel(
                                    getStringNoDefaultValue(
                                        resources,
                                        R.string.firebase_notifications_channel_id
                                    ),
                                    getStringNoDefaultValue(
                                        resources,
                                        R.string.firebase_notifications_channel_name
                                    ),
                                    NotificationManager.IMPORTANCE_DEFAULT
                                )
                            )
                            // Because the id is fixed, each new message replaces the one already
                            // shown instead of being added beside it.
                            NotificationManagerCompat.from(this).notify(
                                R.id.firebase_notification,
                                it.build()
                            )
                        }
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The upload runs on the injected scope with the IO dispatcher, so onNewToken returns at
        // once and the result is only logged.
        defaultCoroutinesScope.launch(defaultDispatchersProvider.io) {
            try {
                userInfoRepository.sendDeviceTokens(
                    DeviceTokensRequestEntity(
                        token,
                        appUuid = Settings.Secure.getString(
                            contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    )
                )
                Timber.d("The token has been sent")
            } catch (error: Throwable) {
                // Any failure is caught and logged here, and nothing in this method retries the
                // upload.
                Timber.e(error, "Unable to send device tokens")
            }
        }
    }
}
