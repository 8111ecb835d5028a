package com.brilatix.mobileaccess.modules.genea

import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brilatix.start.AppHost
import com.selbevia.origo.api.OrigoMobileKeysApi
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Genea from the app's start: a returning user at Linden House (a Genea building) taps home's Access, the Genea
 * screen gets the key's invitation code from the backend, "Add digital key" has the Origo SDK redeem it, and the
 * key is listed.
 */
@RunWith(RobolectricTestRunner::class)
class GeneaJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun addKeyFromHome() {
        val host = AppHost().signedIn()
        try {
            // The phone has NFC, which Genea's key needs.
            shadowOf(host.app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
            host.launchAt("b-7100-linden")
            host.tapUtilityButton("Access")
            assertEquals(GeneaActivity::class.java, host.started().get().javaClass)
            host.settle(); compose.waitForIdle(); host.settle()
            compose.onNodeWithText("Add digital key").performClick()
            host.run(3); compose.waitForIdle()
            compose.onNodeWithText("View key").performClick()
            host.settle(); compose.waitForIdle()
            // The key the Origo SDK made from the backend's code for this device is listed (its card number).
            val code = host.backend.state.accessCodes.values.single()["value"].toString()
            compose.onAllNodesWithText(UUID.nameUUIDFromBytes(code.toByteArray()).toString().takeLast(8)).onFirst().assertExists()
            compose.onNodeWithText("Unlock door").assertExists()
        } finally {
            // The Origo SDK is one per process: the key goes, as on sign-out, so other tests see only their own.
            OrigoMobileKeysApi.getInstance().mobileKeys.run { if (isEndpointSetupComplete) listMobileKeys().forEach { deactivateKey(it) } }
            host.close()
        }
    }

    /** On a phone without NFC, the Genea screen says the device is not supported. */
    @Test
    fun phoneWithoutNfc() {
        val host = AppHost().signedIn()
        try {
            host.launchAt("b-7100-linden")
            host.tapUtilityButton("Access")
            assertEquals(GeneaActivity::class.java, host.started().get().javaClass)
            host.settle(); compose.waitForIdle()
            compose.onNodeWithText("Device not supported").assertExists()
            compose.onNodeWithText("Mobile access is not supported on this device.").assertExists()
        } finally {
            host.close()
        }
    }
}
