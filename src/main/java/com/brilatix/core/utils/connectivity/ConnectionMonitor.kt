package com.brilatix.core.utils.connectivity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Reports whether the device has a network connection: true when connected, false when not.
 */
interface ConnectionMonitor {
    fun monitorConnections(owner: LifecycleOwner, observer: Observer<Boolean>)

    fun removeConnectionMonitors(observer: Observer<Boolean>)
}
