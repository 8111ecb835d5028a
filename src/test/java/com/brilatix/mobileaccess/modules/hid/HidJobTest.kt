package com.brilatix.mobileaccess.modules.hid

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import com.brilatix.mobileaccess.modules.hid.view.HidFragment
import com.brilatix.start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * HID mobile access from the app's start: a returning user opens the HID screen the way home routes to it.
 * Stops at the screen: redeeming a code, the key list and opening a reader are not reachable yet.
 */
@RunWith(RobolectricTestRunner::class)
class HidJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun hidFromHome() {
        val host = AppHost().signedIn().launch()
        try {
            println("Home: " + host.screen()?.javaClass?.simpleName)
            // What HomeRouter.openHidModule does when a building's mobile access is HID.
            HidActivity.navigate(host.main.get())
            val intent = shadowOf(host.main.get()).nextStartedActivity
            assertEquals(HidActivity::class.java.name, intent.component?.className)
            val hid = Robolectric.buildActivity(HidActivity::class.java, intent).setup()
            val screen = host.screen(hid.get())
            assertTrue("HID screen not shown: $screen", screen is HidFragment)
            // The HID screen's own Compose content is up (its toolbar's back button). Beyond this the job can't
            // go yet: nothing starts the HID SDK or its setup check on this screen (see thid-report.md).
            compose.onNodeWithContentDescription("Back").assertExists()
        } finally {
            host.close()
        }
    }
}
