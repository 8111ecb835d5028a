/*
 * LiveData of connectivity state. While it has active observers, onActive posts the current
 * network state and registers a default-network callback, and onInactive unregisters it. Callback
 * events post only transitions away from latest. The postValue and setValue overrides drop values
 * equal to the last one, so observers see only changes.
 */
package com.brilatix.core.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import javax.inject.Inject

class ConnectionMonitorImpl @Inject constructor(context: Context) :
    LiveData<Boolean>(), ConnectionMonitor {

    private val connectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager

    /**
     * Read by the callbacks and written under the postValue lock, so it is marked volatile for
     * visibility across threads.
     */
    @Volatile
    private var latest: Boolean? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // latest is already set by the post in onActive before registration, so only a
            // false-to-true change is posted here.
            if (latest == false) postValue(true)
        }

        override fun onLost(network: Network) {
            if (latest == true) postValue(false)
        }

        override fun onUnavailable() {
            if (latest == true) postValue(false)
        }
    }

    override fun removeConnectionMonitors(observer: Observer<Boolean>) {
        removeObserver(observer)
    }

    override fun monitorConnections(owner: LifecycleOwner, observer: Observer<Boolean>) {
        observe(owner, observer)
    }

    override fun onActive() {
        // With no active network, false is posted. Otherwise isConnectedOrConnecting is posted.
        connectivityManager.activeNetworkInfo?.apply {
            postValue(isConnectedOrConnecting)
        } ?: postValue(false)
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() = connectivityManager.unregisterNetworkCallback(networkCallback)

    /**
     * Duplicates are dropped, so observers only see changes. The check for posts is against the
     * latest value set or posted, including one still pending.
     */
    @Synchronized
    override fun postValue(newValue: Boolean?) {
        if(latest != newValue) {
            latest = newValue
            super.postValue(newValue)
        }
    }

    /**
     * The check is against the current value rather than a pending post, and latest is kept in
     * step so later posts compare correctly.
     */
    override fun setValue(newValue: Boolean?) {
        if(this.value != newValue) {
            latest = newValue
            super.setValue(newValue)
        }
    }
}
