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

    @Test
    fun observerSeesConnectedThenLost() {
        val context = RuntimeEnvironment.getApplication() as Context
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val seen = mutableListOf<Boolean>()

        ConnectionMonitorImpl(context).monitorConnections(owner) { seen += it }
        shadowOf(Looper.getMainLooper()).idle()

        val network = connectivityManager.activeNetwork!!
        Shadow.extract<ShadowConnectivityManager>(connectivityManager).networkCallbacks.forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true, false), seen)
    }
}
