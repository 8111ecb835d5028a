/*
 * Drives Salto key renewal end to end under Robolectric. A signed-in user, with location and
 * Bluetooth granted, adds a digital key from the Access screen. The test then fires the one alarm
 * that was scheduled and checks that the stored key changed to the backend's newest one. Finally
 * it cancels that alarm and sends a boot broadcast, expecting exactly one alarm again. The shared
 * AppHost holds the app and its backend and is closed after the test.
 */
package com.brilatix.mobileaccess.modules.salto

import android.Manifest
import android.app.AlarmManager
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brilatix.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Salto's daily alarm renews a key near its expiry from the backend; a boot schedules the alarm again. */
@RunWith(RobolectricTestRunner::class)
class SaltoKeyRenewalJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun dailyAlarmRenewsTheKeyAndBootSchedulesItAgain() {
        host.signedIn()
        host.backend.state.accessKeySeconds = 3600 // the backend's keys expire within the day
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        host.launchAt("b-2000-elm").tapUtilityButton("Access")
        host.started()
        compose.waitForIdle()
        compose.onNodeWithText("Add digital key").performClick()
        // Host work and Compose idling alternate so the key request and the screen it updates both
        // finish before the preference is read.
        host.settle(); compose.waitForIdle(); host.settle()
        val prefs = host.app.appComponent.sharedPreferences()
        val first = prefs.getString("salto_key", "")!!

        val alarms = shadowOf(host.app.getSystemService(AlarmManager::class.java))
        // single() fails the test if adding the key scheduled no alarm, or more than one.
        val alarm = alarms.scheduledAlarms.single()
        // The alarm's PendingIntent must target the Salto renewal receiver, checked by class name.
        assertEquals("com.evradex.saltocontroller.receivers.SaltoRenewKeyReceiver", shadowOf(alarm.operation).savedIntent.component?.className)
        alarms.fireAlarm(alarm)
        // Lets the receiver's backend call and the preference write finish before the key is read
        // again.
        host.settle()
        val renewed = prefs.getString("salto_key", "")!!
        assertNotEquals(first, renewed)
        // values.single() also proves the backend keeps just one access code, the renewed one.
        assertEquals(renewed, host.backend.state.accessCodes.values.single()["value"]) // the backend's second key

        // A restart clears the alarms; the boot broadcast schedules the renewal again.
        host.app.getSystemService(AlarmManager::class.java).cancel(alarm.operation)
        // setPackage limits the boot broadcast to this app's own receivers.
        host.app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(host.app.packageName))
        host.settle()
        // Exactly one alarm means the boot path scheduled the renewal once.
        assertEquals(1, alarms.scheduledAlarms.size)
    }
}
