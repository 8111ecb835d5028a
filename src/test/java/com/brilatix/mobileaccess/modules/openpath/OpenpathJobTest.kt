package com.brilatix.mobileaccess.modules.openpath

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.brilatix.start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Openpath from the app's start: a returning user at Harbor Point (an Openpath building) taps home's Access and the
 * Openpath screen opens (before, its onboarding threw IndexOutOfBoundsException reading the alert strings).
 */
@RunWith(RobolectricTestRunner::class)
class OpenpathJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun openpathFromHome() {
        val host = AppHost().signedIn()
        try {
            host.launchAt("b-1000-harbor")
            host.tapUtilityButton("Access")
            host.settle()
            val intent = shadowOf(host.main.get()).nextStartedActivity
            assertEquals(OpenpathActivity::class.java.name, intent.component?.className)
            Robolectric.buildActivity(OpenpathActivity::class.java, intent).setup()
            host.settle(); compose.waitForIdle()
            // The Openpath screen is up with its title; its onboarding stays a skeleton (see the README).
            compose.onNodeWithText("Digital key").assertExists()
        } finally {
            host.close()
        }
    }
}
