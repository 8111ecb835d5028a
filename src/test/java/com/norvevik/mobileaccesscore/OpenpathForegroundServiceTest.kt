/*
 * Runs OpenpathForegroundService through Robolectric's service controller (create, then one start
 * command) and checks what the instance sets up and tears down. It also checks that the core
 * singleton's foreground flag reads back once a service is attached to it.
 */
package com.norvevik.mobileaccesscore

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starting the foreground service builds its parts and publishes the instance; with no provisioned
 * user it does not go to the foreground. Stopping it shuts its logger down.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenpathForegroundServiceTest {

    @Test
    fun startsUnprovisionedInBackgroundAndStops() {
        // startCommand(0, 1) passes no flags and start id 1.
        val controller = Robolectric.buildService(OpenpathForegroundService::class.java, Intent()).create().startCommand(0, 1)
        val service = controller.get()

        assertSame(service, OpenpathForegroundService.instance)
        assertTrue(service.initialized)
        assertFalse(service.isProvisioned())
        assertFalse(service.mForegroundStarted)
        // The shadow records any notification passed to startForeground, so null shows it was
        // never called.
        assertNull(shadowOf(service).lastForegroundNotification)

        controller.destroy()

        // Destroying the service clears the logger's static instance.
        assertNull(OpenpathLogging.instance)
    }

    @Test
    fun enabledForegroundServiceReadsBackAsEnabled() {
        val controller = Robolectric.buildService(OpenpathForegroundService::class.java, Intent()).create().startCommand(0, 1)
        val core = OpenpathMobileAccessCore.getInstance()
        // The service is assigned to the core directly, without binding, so the setter has a
        // service to act on.
        core.mForegroundService = controller.get()

        core.setForegroundServiceEnabled(true)

        assertTrue(core.getIsForegroundServiceEnabled())
        // The core is a process-wide singleton. It is destroyed here along with the service so its
        // state does not carry into later tests.
        core.destroy()
        controller.destroy()
    }
}
