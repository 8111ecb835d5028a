/*
 * Callback contract: implementers receive each SaltoSdkResponse through onReceived.
 */
package com.evradex.saltocontroller

interface SaltoSdkListener {
    fun onReceived(response: SaltoSdkResponse)
}
