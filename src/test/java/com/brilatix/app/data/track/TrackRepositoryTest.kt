/*
 * Sends tracking events through the fixture's TrackRepository and checks what reaches the mock
 * server. setUp turns on the tracking preference and gives Robolectric's active network an
 * internet capability. The first test posts a v1 event and compares its exact JSON body. The
 * second stores a user with no local building and sends a launch event through the listener. It
 * expects the current-user call that supplies the default building, then the v2 track post
 * carrying type, device id, user, building, event type and session initiator.
 */
package com.brilatix.app.data.track

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.core.data.repository.coroutines.CoroutinesModule
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.entities.track.TrackEntityV1
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb
import com.brilatix.app.di.info.TrackEventListenerImpl
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackSessionInitiatorV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Before
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.annotation.Config

/** With tracking switched on, events reach the tracking endpoints with their bodies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackRepositoryTest {

    private val f = DataLayerFixture()

    @Before
    fun setUp() {
        // commit writes synchronously, so the flag is set before any event is sent.
        f.prefs.edit().putBoolean("track_to_helix", true).commit()
        // The track client checks connectivity first; Robolectric's default network has no capabilities.
        val cm = f.context.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        // The capability is attached only to the network that cm.activeNetwork returns.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
    }

    @After
    fun tearDown() = f.close()

    @Test
    fun sentEventReachesTheServerWithItsBody() = runBlocking {
        // The 204 gives the track POST an empty success reply.
        f.server.enqueue(MockResponse().setResponseCode(204))
        f.trackRepository.sendHelixEventV1(TrackEntityV1(TrackEventType.CONTENT_CLICKED, mapOf("content_uuid" to "c-1")))

        val request = f.server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api/tenant/v1/track", request.requestUrl?.encodedPath)
        // This is an exact string match, so the key order and the event type's wire name ("Content
        // Clicked" for CONTENT_CLICKED) are both fixed.
        assertEquals("""{"event_type":"Content Clicked","properties":{"content_uuid":"c-1"}}""", request.body.readUtf8())
    }

    /** Launch event from the listener: no local building, so the user's default building is asked for remotely. */
    @Test
    fun listenerEventV2CarriesUserAndRemoteDefaultBuilding() {
        // The row has only id and uuid, so no building is known locally for this user.
        runBlocking { f.userInfoDao.saveResource(UserInfoDb(id = 7, uuid = "u-7")) }
        // The queue order matches the expected calls: first the user reply carrying
        // default_building_uuid, then a 204 for the track post.
        f.server.enqueue(MockResponse().setBody("""{"id":7,"uuid":"u-7","default_building_uuid":"b-9"}"""))
        f.server.enqueue(MockResponse().setResponseCode(204))
        val listener = TrackEventListenerImpl(
            f.trackRepository, f.prefs, CoroutinesModule.provideCoroutineScope(), CoroutinesModule.provideCoroutineDispatchers()
        )

        listener.sendHelixEventV2(
            TrackEntityV2(
                type = TrackTypeEntityV2.TYPE_ACTION,
                eventType = TrackEventTypeEntityV2.APP_LAUNCH,
                properties = TrackEntityPropertiesV2(sessionInitiator = TrackSessionInitiatorV2.USER_INITIATED)
            )
        )

        // The listener is not awaited, so each takeRequest waits up to five seconds. If no request
        // arrives it returns null, which fails the assertion instead of hanging.
        assertEquals("/api/users/current", f.server.takeRequest(5, TimeUnit.SECONDS)?.requestUrl?.encodedPath)
        val track = f.server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/tenant/v2/track", track.requestUrl?.encodedPath)
        val body = JSONObject(track.body.readUtf8())
        // The expected values come from three places: the device id from the fixture's ANDROID_ID,
        // the user uuid from the saved row, and the building from the current-user reply.
        assertEquals(
            listOf("action", "0123456789abcdef", "u-7", "b-9", "app_launch", "UserInitiated"),
            listOf(
                body.getString("type"), body.getString("appUuid"), body.getString("userUuid"),
                body.getString("buildingUuid"), body.getString("eventType"),
                body.getJSONObject("properties").getString("sessionInitiator")
            )
        )
    }
}
