package com.brilatix.mobileaccess.modules.openpath

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.brilatix.start.AppHost
import com.norvevik.mobileaccesscore.OpenpathForegroundService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Openpath from the app's start: a returning user at Harbor Point (an Openpath building) taps home's Access; the
 * Openpath screen gets the user's credential groups from the backend and lists them; picking one gets its setup code
 * from the backend, hands it to the Openpath SDK and shows the card screen with the groups. No card follows: the SDK
 * provisions only through Openpath's own cloud, which can't be had (see the README).
 */
@RunWith(RobolectricTestRunner::class)
class OpenpathJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun openpathFromHome() {
        val host = AppHost().signedIn()
        try {
            // Bluetooth and location on, as Openpath needs them; the device runs the SDK's foreground service when the
            // SDK binds it (Robolectric binds none by itself).
            shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT)
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
            val service = Intent(host.app, OpenpathForegroundService::class.java)
            shadowOf(host.app).setComponentNameAndServiceForBindServiceForIntent(service, service.component,
                Robolectric.setupService(OpenpathForegroundService::class.java).onBind(service))
            host.launchAt("b-1000-harbor")
            host.tapUtilityButton("Access")
            assertEquals(OpenpathActivity::class.java, host.started().get().javaClass)
            host.settle(); compose.waitForIdle(); host.settle()
            // The user's two credential groups at the building, from the backend; the user picks one.
            compose.onNodeWithText("Harbor Point garage").assertExists()
            compose.onNodeWithText("Harbor Point tenants").performScrollTo().performClick()
            host.settle(); compose.waitForIdle(); host.settle()
            // The backend issued the setup code the app handed to the SDK, and the card screen lists the groups.
            val code = host.backend.state.accessCodes.entries.single()
            assertEquals("u-5001-alice|mi-harbor-openpath", code.key.substringBeforeLast("|"))
            assertEquals("invitation_code", code.value["type"])
            compose.onNodeWithText("Your keys").assertExists()
            compose.onNodeWithText("Harbor Point tenants").assertExists()
            compose.onNodeWithText("Harbor Point garage").assertExists()
            compose.onNodeWithText("Unlock door").assertExists()
        } finally {
            host.close()
        }
    }
}
