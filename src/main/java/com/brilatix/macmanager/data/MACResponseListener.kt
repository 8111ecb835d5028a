package com.brilatix.macmanager.data

import com.brilatix.macmanager.entities.MACResponse

/**
 * Receives the responses a mobile-access controller reports while it runs.
 */
interface MACResponseListener {

    fun onReceived(response: MACResponse)
}
