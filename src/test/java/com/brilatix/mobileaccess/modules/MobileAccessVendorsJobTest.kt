package com.brilatix.mobileaccess.modules

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.listui.qr.LoadedImageComponentState
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment
import com.brilatix.mobileaccess.modules.mobileqr.view.MobileQrFragment
import com.brilatix.mobileaccess.modules.zalmelia.card.view.ZalmeLiaCardFragment
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.view.ZalmeLiaLandFragment
import com.brilatix.start.AppHost
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.selbevia.origo.api.OrigoMobileKeysApi
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Door access from the app's start for the vendors routed by integration name (SwiftConnect, Kastle, QR codes) and
 * HID's ACS-initiated and manual flows: a returning user at the vendor's building opens home's module list (view all)
 * and taps the building's access button, as the list routes it per vendor.
 */
@RunWith(RobolectricTestRunner::class)
class MobileAccessVendorsJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** SwiftConnect at Meridian Plaza: the screen gets the user's token from the backend; activating makes the credential and the card shows. */
    @Test
    fun swiftConnectActivatesTheDigitalKey() {
        val host = AppHost().signedIn()
        try {
            val land = host.screen(openAccess(host, "b-5000-meridian").get()) as ZalmeLiaLandFragment
            val token = host.backend.state.scTokens["u-5001-alice|b-5000-meridian"]!!
            host.find(land.requireView(), "Activate digital key")!!.performClick()
            host.settle()
            val card = land.childFragmentManager.fragments.single() as ZalmeLiaCardFragment
            val cards = card.requireView().findViewById<RecyclerView>(com.brilatix.mobileaccess.R.id.sc_card_list)
            assertTrue(cards.isShown)
            assertEquals(1, cards.adapter!!.itemCount)
            // The SwiftConnect client made the credential from the backend's token.
            val credential = UUID.nameUUIDFromBytes(token.toByteArray()).toString()
            assertEquals(setOf(credential), host.app.appComponent.sharedPreferences().getStringSet("swiftconnect_credentials", null))
        } finally {
            host.close()
        }
    }

    /** Kastle at Kestrel Yard: the app's Kastle controller has no SDK, so the screen says so and "Go back" closes it. */
    @Test
    fun kastleSaysNotSetUp() {
        val host = AppHost().signedIn()
        try {
            val kastle = openAccess(host, "b-6000-kestrel")
            assertTrue(host.screen(kastle.get()) is DallanexRegisterFragment)
            val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single {
                it.findViewById<TextView>(android.R.id.message)?.text == "Mobile access is not set up in this app yet."
            }
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            host.settle()
            assertTrue(kastle.get().isFinishing)
        } finally {
            host.close()
        }
    }

    /** QR codes at Orchard Row and Birch Hall: each building's screen shows the code the backend issued there, with its countdown. */
    @Test
    fun qrCodesOfTwoBuildings() {
        val host = AppHost().signedIn()
        try {
            for ((building, button, instance) in listOf(Triple("b-7000-orchard", "Entry pass", "mi-orchard-qr"), Triple("b-7100-birch", "Visitor QR", "mi-birch-qr"))) {
                val qr = openAccess(host, building, button)
                val screen = host.screen(qr.get()) as MobileQrFragment
                compose.waitForIdle()
                compose.onNodeWithText("Your QR code").assertExists()
                // The code is valid seven days: the countdown shows 167 hours and some minutes (a busy machine draws it later).
                host.runUntil(10) { compose.onAllNodes(hasText("167:", substring = true)).fetchSemanticsNodes().isNotEmpty() }
                compose.onNode(hasText("167:", substring = true)).assertExists()
                val code = host.backend.state.accessCodes.entries.single { it.key.contains("|$instance|") }.value["value"]
                assertEquals(code, scan(screen))
                host.end(qr)
            }
        } finally {
            host.close()
        }
    }

    /** HID at Pier Works (ACS-initiated): adding the key asks the building for access; the backend holds the request and the screen says the key is requested. */
    @Test
    fun hidRequestsAccess() {
        val host = AppHost().signedIn()
        var hid: ActivityController<FragmentActivity>? = null
        try {
            hid = openHid(host, "b-8000-pier")
            compose.onNodeWithText("Add digital key").performClick()
            host.settle(); compose.waitForIdle(); host.settle()
            assertEquals("b-8000-pier", host.backend.state.accessRequests.single()["building_uuid"])
            // The card status the backend answers (REQUESTED) starts the request's cool-down.
            assertTrue(host.app.appComponent.sharedPreferences().getLong("start_time", 0) > 0)
            compose.onNodeWithText("Key requested").assertExists()
        } finally {
            hid?.let(host::end)
            host.close()
        }
    }

    /** HID at Mill Lane (manual): an empty invitation code adds no key; the typed code adds it. */
    @Test
    fun hidInvitationCode() {
        val host = AppHost().signedIn()
        var hid: ActivityController<FragmentActivity>? = null
        val keys = OrigoMobileKeysApi.getInstance().mobileKeys
        try {
            hid = openHid(host, "b-8100-mill")
            compose.onNodeWithText("Enter invitation code").performClick()
            compose.waitForIdle()
            compose.onNodeWithText("Add key").performClick()
            host.settle(); compose.waitForIdle()
            assertFalse(keys.isEndpointSetupComplete)
            // The user closes the screen and opens it again.
            host.end(hid)
            hid = openHid(host, "b-8100-mill")
            compose.onNodeWithText("Enter invitation code").performClick()
            compose.waitForIdle()
            // The focused field's cursor blinks for ever: the test's frame clock moves by hand from here.
            compose.mainClock.autoAdvance = false
            compose.onNode(hasSetTextAction()).performTextInput("1234ABCD5678EF90")
            compose.onNodeWithText("Add key").performClick()
            host.settle(); compose.mainClock.advanceTimeBy(1000)
            assertEquals(1, keys.listMobileKeys().size)
        } finally {
            // The Origo SDK is one per process: the key goes as on sign-out.
            keys.run { if (isEndpointSetupComplete) listMobileKeys().forEach { deactivateKey(it) } }
            hid?.let(host::end)
            host.close()
        }
    }

    /** Bluetooth and location on, the user opens HID's screen at [building]. */
    private fun openHid(host: AppHost, building: String): ActivityController<FragmentActivity> {
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        return openAccess(host, building).also { compose.waitForIdle() }
    }

    /** The user starts at [building], opens home's module list and taps the access button reading [button]: the screen it opens. */
    private fun openAccess(host: AppHost, building: String, button: String = "Access"): ActivityController<FragmentActivity> {
        host.launchAt(building)
        host.main.get().findViewById<View>(R.id.view_all_building_apps_button).performClick()
        val viewAll = host.started()
        val list = viewAll.get().findViewById<RecyclerView>(R.id.recycler_view)
        list.findContainingItemView(host.find(list, button)!!)!!.performClick()
        return host.started(viewAll.get())
    }

    /** Reads the QR code on [screen] as a scanner does. */
    private fun scan(screen: MobileQrFragment): String {
        val state = MobileQrFragment::class.java.getDeclaredField("loadedImageComponentState").apply { isAccessible = true }.get(screen) as LoadedImageComponentState
        val bitmap = state.image.value as Bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }
}
