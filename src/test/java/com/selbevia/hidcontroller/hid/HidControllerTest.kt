/*
 * Exercises HidController in Robolectric: setup codes are redeemed, keys are listed, readers are
 * reported to its reader connection controller, and doors are opened. Results are read from the
 * startup listener and from the returned flows. trackToServer makes track posts reach the
 * fixture's mock server, and nextTrackV2 reads the recorded posts in arrival order. Each test that
 * scans or opens first switches Bluetooth on through the adapter shadow.
 */
package com.selbevia.hidcontroller.hid

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.core.data.repository.coroutines.CoroutinesModule
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.macmanager.utils.UnlockNotification
import com.selbevia.origo.api.ble.OrigoReader
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** HID through its controller on the Origo stand-in: redeem a code, list the key, open the closest reader. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HidControllerTest {

    private val f = DataLayerFixture()
    /**
     * The listener appends every response here. Tests read the last element after each awaited
     * call.
     */
    private val responses = mutableListOf<MACResponse>()

    /**
     * With the unconfined scope, launched work starts on the calling thread, so results produced
     * before the first suspension are already recorded when a call returns.
     */
    private val hid = HidController(
        f.context, f.prefs, f.logger, f.trackRepository,
        CoroutineScope(Dispatchers.Unconfined), CoroutinesModule.provideCoroutineDispatchers()
    ).apply {
        startup(null, {}, object : MACResponseListener {
            override fun onReceived(response: MACResponse) { responses.add(response) }
        }, false)
    }

    /** Tracking on and online; the server accepts track posts and has no user or buildings to offer. */
    private fun trackToServer() {
        // commit() writes synchronously, so the flag is set before any track is attempted.
        f.prefs.edit().putBoolean("track_to_helix", true).commit()
        // The track client checks connectivity first; Robolectric's default network has no capabilities.
        val cm = f.context.getSystemService(ConnectivityManager::class.java)
        // newInstance gives empty capabilities. INTERNET is added, and the capabilities are
        // attached to the active network.
        val online = ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        // Track posts get 204. Any other path, including the user and building lookups, gets 404.
        f.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.requestUrl?.encodedPath.orEmpty().endsWith("/track")) MockResponse().setResponseCode(204)
                else MockResponse().setResponseCode(404)
        }
    }

    /** The next v2 track post that reaches the server (the logger's v1 posts and lookups are skipped). */
    private fun nextTrackV2(): RecordedRequest? {
        while (true) {
            // Each wait lasts up to 5 seconds, and null means nothing more arrived in that time.
            // Non-matching requests are consumed and dropped, so a later call starts after them.
            val request = f.server.takeRequest(5, TimeUnit.SECONDS) ?: return null
            // The match is on the exact path, so other posts ending in /track, such as v1 posts,
            // are skipped.
            if (request.requestUrl?.encodedPath == "/api/tenant/v2/track") return request
        }
    }

    @After
    fun tearDown() {
        // The SDK is one instance per process: its keys go as on sign-out, so a later test's card list starts without them.
        runBlocking { hid.clearActiveCredentials().first() }
        hid.stopScanning()
        f.close()
    }

    @Test
    fun redeemedCodeGivesItsKey() = runBlocking {
        // first() returns once the flow emits; the setup result itself is read from the listener.
        hid.submitSetupCode("INV-7").first()
        assertEquals(MACResponse(MACResponseType.SETUP_STATUS, "complete" to "true"), responses.last())
        // The SDK is one instance per process, so keys redeemed by other tests may be listed too.
        val keys = hid.getActiveCredentials().first().filter { it.type == MACResponseType.ACTIVE_CREDENTIALS }
        // A redeemed key is listed with the invitation code as its id. Each test redeems its own
        // code (INV-7 to INV-10), so the match finds this test's key.
        assertTrue(keys.any { (it.params.second as CardEntity).id == "INV-7" })
    }

    @Test
    fun blankCodeFailsSetup() = runBlocking {
        // A code of only whitespace reports complete false to the listener.
        hid.submitSetupCode(" ").first()
        assertEquals(MACResponse(MACResponseType.SETUP_STATUS, "complete" to "false"), responses.last())
    }

    @Test
    fun closestReaderInMotionRangeOpensAndIsTracked() = runBlocking {
        trackToServer()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        hid.submitSetupCode("INV-8").first()
        hid.startScan()
        // Of the two readers reported, only door-1 carries the true flag, and it is the one
        // expected to be opened.
        hid.getReaderConnectionController().readerSeen(OrigoReader("far", -80, false))
        hid.getReaderConnectionController().readerSeen(OrigoReader("door-1", -40, true))

        // Only the response type is checked here; the outcome is read from the track post below.
        assertEquals(MACResponseType.READERS_IN_RANGE, hid.openDoor(null).first().type)
        // Other requests that reach the server, such as the logger's v1 tracks, are skipped by
        // nextTrackV2.
        val track = nextTrackV2()
        assertNotNull("no access attempt reached the track endpoint", track)
        // The recorded body is parsed as JSON. door_opened and scanning_type are compared as
        // strings.
        val body = JSONObject(track!!.body.readUtf8())
        assertEquals("access_attempt", body.getString("eventType"))
        val event = body.getJSONObject("properties")
        assertEquals("true", event.getString("door_opened"))
        assertEquals("APPLICATION_SPECIFIC", event.getString("scanning_type"))
    }

    @Test
    fun closestReaderOutOfMotionRangeIsNotOpened() = runBlocking {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        hid.submitSetupCode("INV-9").first()
        hid.startScan()
        // The only reader carries false, so even at the same -40 as door-1 above the open is
        // refused.
        hid.getReaderConnectionController().readerSeen(OrigoReader("door-2", -40, false))

        assertEquals(MACResponse(MACResponseType.ERROR, "error" to "No readers in range. Try moving closer."),
            hid.openDoor(null).first())
    }

    @Test
    fun notificationsStopEndsEachScan() = runBlocking {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        hid.submitSetupCode("INV-10").first()
        // Two rounds check that Stop also ends a scan started after an earlier Stop, not only the
        // first scan.
        repeat(2) { round ->
            hid.startScan()
            assertTrue(hid.getReaderConnectionController().isScanning)
            // The user taps Stop on the scan's notification.
            UnlockNotification.create(f.context).actions[0].actionIntent.send()
            // The sent intent is delivered on the main looper, so the looper is idled before the
            // check.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse("scan ${round + 1} still runs after Stop", hid.getReaderConnectionController().isScanning)
        }
    }

    @Test
    fun openingWithoutScanningIsAnError() = runBlocking {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // No code was redeemed and no scan was started, so the open is an ERROR even with
        // Bluetooth on.
        assertEquals(MACResponseType.ERROR, hid.openDoor(null).first().type)
    }
}
