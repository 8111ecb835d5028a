/*
 * Handles the broadcast sent when a Braze push notification is opened. It logs an app-launch
 * analytics event, then either opens the notification's http link itself or hands the intent back
 * to Braze's own routing. Dependencies are injected at the start of every onReceive, so
 * trackEventListener can only be used after that call. Intents with any other action are logged
 * and ignored.
 */
package com.brilatix.notifications

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.braze.push.BrazeNotificationUtils
import com.brilatix.app.HqoApplication
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackSessionInitiatorV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import com.brilatix.utils.extensions.isValidHttpUrl
import javax.inject.Inject
import timber.log.Timber

class BrazeNotificationActionsReceiver: BroadcastReceiver() {

    /**
     * Set by the component's inject call in onReceive; because the property is lateinit, reading
     * it before that call throws.
     */
    @Inject
    lateinit var trackEventListener: TrackEventListener
    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as HqoApplication).component.inject(this)
        when(intent.action) {
            BRAZE_NOTIFICATION_OPENED -> {
                // A missing extra becomes an empty string, so one validity check covers both cases
                // and no null branch is needed.
                val url = intent.getStringExtra("uri") ?: ""
                val isDeeplink = url.isValidHttpUrl()
                // The initiator records whether the launch came with a link the app opens itself:
                // an extra that passes isValidHttpUrl gives PUSH_WITH_DEEPLINK, and anything else
                // gives PUSH_NOTIFICATION.
                val sessionInitiator = if (isDeeplink) {
                    TrackSessionInitiatorV2.PUSH_WITH_DEEPLINK
                } else {
                    TrackSessionInitiatorV2.PUSH_NOTIFICATION
                }
                // The event is sent before any navigation, so it is recorded even when starting
                // the link's activity fails.
                trackEventListener.sendHelixEventV2(TrackEntityV2(
                    type = TrackTypeEntityV2.TYPE_ACTION,
                    eventType = TrackEventTypeEntityV2.APP_LAUNCH,
                    properties = TrackEntityPropertiesV2(sessionInitiator = sessionInitiator)
                ))
                if (isDeeplink) {
                    try {
                       // A receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                       // needed to start one; CLEAR_TASK also clears any existing task of the
                       // target.
                       context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                           flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                       })
                    } catch (activityNotFound: ActivityNotFoundException) {
                        // When no installed app can handle the link, the intent falls back to
                        // Braze routing, the same path used for notifications without a link.
                        Timber.e(activityNotFound)
                        BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)

                    }
                } else {
                    BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
                }
            }
            else -> {
                Timber.d("Ignoring intent with unsupported action ${intent.action}")
            }
        }
    }

    companion object {

        private const val BRAZE_NOTIFICATION_OPENED = "com.braze.push.intent.NOTIFICATION_OPENED"

    }
}
