package com.brilatix.mobileaccess.modules.openpath

import android.bluetooth.BluetoothAdapter
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import com.brilatix.start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Openpath from the app's start: a returning user at Harbor Point (an Openpath building) taps home's Access. */
@RunWith(RobolectricTestRunner::class)
class OpenpathJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun openpathFromHome() {
        val host = AppHost().signedIn()
        try {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
            host.launchAt("b-1000-harbor")
            host.tapUtilityButton("Access")
            host.settle()
            val intent = shadowOf(host.main.get()).nextStartedActivity
            assertEquals(OpenpathActivity::class.java.name, intent.component?.className)
            val openpath = Robolectric.buildActivity(OpenpathActivity::class.java, intent).setup()
            host.settle(); compose.waitForIdle()
            println("PROBE1 " + compose.onRoot().printToString())
            compose.onAllNodesWithText("Add digital key").onFirst().performClick()
            host.settle()
            val request = shadowOf(openpath.get()).lastRequestedPermission
            println("PROBE2 " + request?.requestedPermissions?.toList())
            shadowOf(host.app).grantPermissions(*request.requestedPermissions)
            openpath.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
            host.run(3); compose.waitForIdle()
            println("PROBE3 " + compose.onRoot().printToString())
        } finally {
            host.close()
        }
    }
}
