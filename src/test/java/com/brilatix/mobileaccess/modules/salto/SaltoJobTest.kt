package com.brilatix.mobileaccess.modules.salto

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import com.brilatix.start.AppHost
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A returning user at Elm Court (a Salto building) opens the Salto screen from home, gets the key from the backend and unlocks. */
@RunWith(RobolectricTestRunner::class)
class SaltoJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun returningUserUnlocksWithSalto() {
        val host = AppHost().signedIn()
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        host.launchAt("b-2000-elm")
        assertNotNull(host.find(host.main.get().window.decorView, "View all"))
        val prefs = host.app.appComponent.sharedPreferences()
        assertEquals("salto_justinsdk", prefs.getString("macIntegrationName", null))
        host.tapUtilityButton("Access")
        val salto = host.started()
        assertEquals(SaltoActivity::class.java, salto.get().javaClass)
        compose.waitForIdle()
        compose.onNodeWithText("Add digital key").performClick()
        host.settle(); compose.waitForIdle(); host.settle()
        val key = prefs.getString("salto_key", "")!!
        assertEquals(64, key.length) // the key the backend issued for instance mi-elm-salto
        compose.onNodeWithText("View key").performClick()
        host.settle(); compose.waitForIdle()
        // The card screen; its unlock button's text starts empty, so it is found by its icon.
        compose.onNodeWithContentDescription("Favorite").performClick()
        host.settle(); compose.waitForIdle()
        compose.onNodeWithText("Door unlocked").assertExists()
        assertEquals(key, prefs.getString("salto_key", "")) // the lock took the key: no new key asked of the backend
        // The success banner hides after two seconds and the button is ready again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); compose.waitForIdle()
        compose.onNodeWithText("Unlock door").assertExists()
        host.close()
    }
}
