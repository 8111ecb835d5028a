package com.brilatix.mobileaccess.modules.hid

import android.Manifest
import android.bluetooth.BluetoothAdapter
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brilatix.start.AppHost
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.ble.OrigoReader
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * HID mobile access from the app's start: a returning user at Quay House (a HID Origo building) opens the HID
 * screen, requests a key (the backend's device setup gives the invitation code the Origo SDK redeems), views
 * the key and taps it next to a reader: the door opens and the success banner shows. When the backend can't
 * answer the card-status call, the screen offers a retry and then contact support.
 */
@RunWith(RobolectricTestRunner::class)
class HidJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun requestKeyAndOpenClosestReader() {
        val host = AppHost().signedIn()
        var hid: ActivityController<FragmentActivity>? = null
        try {
            hid = openHidScreen(host)
            compose.onNodeWithText("Request digital key").performClick()
            host.settle(); compose.waitForIdle(); host.settle()
            compose.onNodeWithText("View key").performClick()
            host.settle(); compose.waitForIdle()
            // The backend issued the invitation code and the device marked its setup completed.
            val setup = host.backend.state.deviceSetups.single()
            assertEquals("COMPLETED", setup["status"])
            // The key the Origo SDK made from that code is listed (its card number).
            val cardNumber = UUID.nameUUIDFromBytes(setup["invitationCode"].toString().toByteArray()).toString().takeLast(8)
            // The host's BLE stack sees a reader in motion range while the app scans.
            OrigoMobileKeysApi.getInstance().getOrigiReaderConnectionController().readerSeen(OrigoReader("door-1", -40, true))
            compose.onAllNodesWithText(cardNumber).onFirst().performClick()
            host.settle(); compose.waitForIdle()
            compose.onAllNodesWithText("Door unlocked").onFirst().assertExists()
        } finally {
            hid?.let(host::end); compose.waitForIdle()
            host.close()
        }
    }

    /**
     * The backend stops answering while the onboarding screen is up: the key is redeemed, but the card status
     * can't be fetched. The try-again alert shows; its retry fails too and the contact-support alert shows.
     */
    @Test
    fun cardStatusFailsTwiceThenContactSupport() {
        val host = AppHost().signedIn()
        var hid: ActivityController<FragmentActivity>? = null
        try {
            hid = openHidScreen(host)
            // The backend stops answering while the onboarding screen is up.
            host.backend.close()
            compose.onNodeWithText("Request digital key").performClick()
            host.settle(); compose.waitForIdle()
            compose.onNodeWithText("Try again").assertExists().performClick()
            host.settle(); compose.waitForIdle()
            compose.onNodeWithText("Try again").assertDoesNotExist()
            compose.onNodeWithText("We could not get your key. Please contact support.").assertExists()
            compose.onNodeWithText("Contact support").assertExists()
        } finally {
            // The Origo SDK is one per process: the redeemed key goes as on sign-out, so the other test lists only its own.
            OrigoMobileKeysApi.getInstance().mobileKeys.run { if (isEndpointSetupComplete) listMobileKeys().forEach { deactivateKey(it) } }
            hid?.let(host::end); compose.waitForIdle()
            host.close()
        }
    }

    /** The user at Quay House, Bluetooth and location on, opens the HID screen: it shows "Request digital key". */
    private fun openHidScreen(host: AppHost): ActivityController<FragmentActivity> {
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        host.launchAt("b-4000-quay")
        assertNotNull(host.find(host.main.get().window.decorView, "View all"))
        assertEquals("hid-origo", host.app.appComponent.sharedPreferences().getString("macImplementation", null))
        host.tapUtilityButton("Access")
        val hid = host.started()
        assertEquals(HidActivity::class.java, hid.get().javaClass)
        host.screen(hid.get()); compose.waitForIdle()
        return hid
    }
}
