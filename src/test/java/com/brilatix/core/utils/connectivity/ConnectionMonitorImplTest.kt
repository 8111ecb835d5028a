/*
 * Starts ConnectionMonitorImpl for a resumed lifecycle owner, feeds network events into
 * Robolectric's shadow ConnectivityManager callbacks, and records each boolean the observer
 * receives. Delivery happens on the main thread, so every step idles the main looper before
 * checking. The recorded list starts with the state at registration, followed by the changes that
 * are still in effect when delivery runs.
 */
package com.brilatix.core.utils.connectivity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The connection monitor tells its observer the current state, then each change the system reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectionMonitorImplTest {

    /**
     * This is lazy, so the application is looked up on first use inside a test.
     */
    private val context by lazy { RuntimeEnvironment.getApplication() as Context }
    private val connectivityManager by lazy { context.getSystemService(ConnectivityManager::class.java) }
    private val seen = mutableListOf<Boolean>()

    private fun monitor() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // The owner is resumed before monitoring starts, so observation tied to the lifecycle is
        // active at once.
        owner.registry.currentState = Lifecycle.State.RESUMED
        ConnectionMonitorImpl(context).monitorConnections(owner) { seen += it }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * These are the callbacks the monitor registered, read from the shadow so the test can invoke
     * them directly.
     */
    private fun callbacks() = Shadow.extract<ShadowConnectivityManager>(connectivityManager).networkCallbacks

    @Test
    fun observerSeesConnectedThenLost() {
        monitor()

        // The shadow starts with an active network, which is what the initial true in seen
        // reflects.
        val network = connectivityManager.activeNetwork!!
        callbacks().forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true, false), seen)
    }

    /** A loss and a return reported before the main thread runs leave the observer connected. */
    @Test
    fun lostThenAvailableBeforeDeliveryStaysConnected() {
        monitor()

        val network = connectivityManager.activeNetwork!!
        callbacks().forEach { it.onLost(network); it.onAvailable(network) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true), seen)
    }
}
