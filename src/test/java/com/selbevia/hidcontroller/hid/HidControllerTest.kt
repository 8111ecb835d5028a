package com.selbevia.hidcontroller.hid

import android.app.Application
import android.bluetooth.BluetoothAdapter
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.core.data.repository.coroutines.CoroutinesModule
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.selbevia.origo.api.ble.OrigoReader
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** HID through its controller on the Origo stand-in: redeem a code, list the key, open the closest reader. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HidControllerTest {

    private val f = DataLayerFixture()
    private val responses = mutableListOf<MACResponse>()
    private val tracked = LinkedBlockingQueue<TrackEntityV2>()
    // Records the events the controller sends (sendHelixEventV2 is its only call).
    private val tracker = Proxy.newProxyInstance(
        TrackRepositoryV2::class.java.classLoader, arrayOf(TrackRepositoryV2::class.java)
    ) { _, _, args -> tracked.add(args[0] as TrackEntityV2); Unit } as TrackRepositoryV2

    private val hid = HidController(
        f.context, f.prefs, f.logger, tracker,
        CoroutineScope(Dispatchers.Unconfined), CoroutinesModule.provideCoroutineDispatchers()
    ).apply {
        startup(null, {}, object : MACResponseListener {
            override fun onReceived(response: MACResponse) { responses.add(response) }
        }, false)
    }

    @After
    fun tearDown() {
        hid.stopScanning()
        f.close()
    }

    @Test
    fun redeemedCodeGivesItsKey() = runBlocking {
        hid.submitSetupCode("INV-7").first()
        assertEquals(MACResponse(MACResponseType.SETUP_STATUS, "complete" to "true"), responses.last())
        // The SDK is one instance per process, so keys redeemed by other tests may be listed too.
        val keys = hid.getActiveCredentials().first().filter { it.type == MACResponseType.ACTIVE_CREDENTIALS }
        assertTrue(keys.any { (it.params.second as CardEntity).id == "INV-7" })
    }

    @Test
    fun blankCodeFailsSetup() = runBlocking {
        hid.submitSetupCode(" ").first()
        assertEquals(MACResponse(MACResponseType.SETUP_STATUS, "complete" to "false"), responses.last())
    }

    @Test
    fun closestReaderInMotionRangeOpensAndIsTracked() = runBlocking {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        hid.submitSetupCode("INV-8").first()
        hid.startScan()
        hid.getReaderConnectionController().readerSeen(OrigoReader("far", -80, false))
        hid.getReaderConnectionController().readerSeen(OrigoReader("door-1", -40, true))

        assertEquals(MACResponseType.READERS_IN_RANGE, hid.openDoor(null).first().type)
        val event = tracked.poll(5, TimeUnit.SECONDS)!!.properties.hidAccess!!
        assertEquals("true", event.doorOpened)
        assertEquals("APPLICATION_SPECIFIC", event.scanningType)
    }

    @Test
    fun closestReaderOutOfMotionRangeIsNotOpened() = runBlocking {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        hid.submitSetupCode("INV-9").first()
        hid.startScan()
        hid.getReaderConnectionController().readerSeen(OrigoReader("door-2", -40, false))

        assertEquals(MACResponse(MACResponseType.ERROR, "error" to "No readers in range. Try moving closer."),
            hid.openDoor(null).first())
    }

    @Test
    fun openingWithoutScanningIsAnError() = runBlocking {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        assertEquals(MACResponseType.ERROR, hid.openDoor(null).first().type)
    }
}
