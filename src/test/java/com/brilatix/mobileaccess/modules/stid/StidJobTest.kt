package com.brilatix.mobileaccess.modules.stid

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment
import com.brilatix.mobileaccess.modules.stid.view.StidFragment
import com.brilatix.start.AppHost
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * STid mobile access from the app's start: a returning user at Lakeside Hub (a STid building) opens mobile access
 * the way home routes to it. The build has no STid SDK (USING_STID_REAL_SDK false; the app's StidController answers
 * fixed values), so the screen says so and "Go back" starts it again; the SDK start and the scan are not reached.
 * With the flag server's stid_new_ui on, Access opens STid's new screen instead.
 */
@RunWith(RobolectricTestRunner::class)
class StidJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun stidFromHome() {
        val host = AppHost().signedIn()
        try {
            host.launchAt("b-3000-lake")
            assertNotNull(host.find(host.main.get().window.decorView, "View all"))
            assertEquals("stid", host.app.appComponent.sharedPreferences().getString("macImplementation", null))
            host.tapUtilityButton("Access")
            val access = host.started()
            assertEquals(MobileAccessActivity::class.java, access.get().javaClass)
            val screen = host.screen(access.get())
            assertTrue("Mobile access screen not shown: $screen", screen is MobileAccessParentFragment)
            assertEquals("Mobile access", screen!!.requireView().findViewById<TextView>(R.id.title).text.toString())
            val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single {
                it.findViewById<TextView>(android.R.id.message)?.text == "Mobile access is not set up in this app yet."
            }
            assertEquals("Oops!", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            host.settle()
            assertFalse(dialog.isShowing)
            assertEquals(MobileAccessActivity::class.java.name, shadowOf(access.get()).nextStartedActivity.component?.className)
        } finally {
            host.close()
        }
    }

    /**
     * With stid_new_ui on (copied into the app's preferences on a start), the next start's Access opens STid's new
     * screen. The app's StidController (no SDK) answers that the device is not set up, so the onboarding screen offers
     * "Add digital key"; its tap asks for credentials, gets none and shows the inactive card ("Key requested").
     */
    @Test
    fun stidNewUiFromHome() {
        val host = AppHost().signedIn()
        LDClient.setFlagValue("stid_new_ui", LDValue.of(true))
        try {
            host.launchAt("b-3000-lake")
            host.launchAt("b-3000-lake")
            host.tapUtilityButton("Access")
            val stid = host.started()
            assertEquals(StidActivity::class.java, stid.get().javaClass)
            assertTrue(host.screen(stid.get()) is StidFragment)
            compose.waitForIdle()
            compose.onNodeWithText("Digital key").assertExists()
            compose.onNodeWithText("Add a digital key to this mobile device").assertExists()
            compose.onNodeWithText("Add digital key").performClick()
            host.runUntil { compose.onAllNodesWithText("Key requested").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Key requested").assertExists()
            host.end(stid)
        } finally {
            LDClient.setFlagValue("stid_new_ui", null)
            host.close()
        }
    }
}
