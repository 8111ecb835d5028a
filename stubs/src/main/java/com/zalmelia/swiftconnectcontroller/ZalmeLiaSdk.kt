// Stand-in (stubs/): the SwiftConnect SDK wrapper (ZalmeLiaSdk, SCInterface, SCResponse, SCResponceListener),
// which the tree lacks; only the members the app calls. No SwiftConnect service or BLE reader on the host:
// the client starts once it is given a base URL, application id and Origo UUID; a credential is created
// from the token the app hands in and kept in the app's SharedPreferences, and each step answers the
// listener with the response type the app waits for.
package com.zalmelia.swiftconnectcontroller

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.mobileaccess.CardState
import java.util.UUID
import javax.inject.Inject

class SCResponse(val type: SCResponseType, val params: Pair<String, Any?>)

interface SCResponceListener {
    fun onReceived(response: SCResponse)
}

interface SCInterface {
    fun setSCResponseListener(listener: SCResponceListener)
    fun startSdk(onStarted: () -> Unit, listener: SCResponceListener)
    fun startZalmeLiaClient(lifecycleOwner: LifecycleOwner, baseUrl: String, applicationId: String, origoUuid: String, description: String)
    fun connect()
    fun createCredentials(token: String)
    fun refreshCredentials()
    fun startScanning()
    fun disconnect()
    fun unregisterUser()
    fun clearUser()
}

class ZalmeLiaSdk @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val localLoggerListener: LocalLoggerListener,
    private val context: Context,
) : SCInterface {
    private var listener: SCResponceListener = ScResponseListener()
    private var clientStarted = false
    var isConnected = false
        private set
    var isScanning = false
        private set

    override fun setSCResponseListener(listener: SCResponceListener) {
        this.listener = listener
    }

    override fun startSdk(onStarted: () -> Unit, listener: SCResponceListener) {
        this.listener = listener
        onStarted()
    }

    override fun startZalmeLiaClient(lifecycleOwner: LifecycleOwner, baseUrl: String, applicationId: String, origoUuid: String, description: String) {
        if (baseUrl.isBlank() || applicationId.isBlank() || origoUuid.isBlank()) {
            send(SCResponseType.ERROR, "error" to "SwiftConnect client configuration is missing")
            return
        }
        clientStarted = true
        send(SCResponseType.START_SC_CLIENT, "complete" to true)
    }

    override fun connect() {
        if (!clientStarted) {
            send(SCResponseType.CONNECT_ERROR, "error" to "SwiftConnect client is not started")
            return
        }
        isConnected = true
        send(SCResponseType.CONNECT, "credentials" to credentialsOrMarker())
    }

    override fun createCredentials(token: String) {
        if (!isConnected || token.isBlank()) {
            send(SCResponseType.ERROR, "error" to "Cannot create credentials")
            return
        }
        val ids = credentialIds() + UUID.nameUUIDFromBytes(token.toByteArray()).toString()
        sharedPreferences.edit().putStringSet(CREDENTIALS_KEY, ids).apply()
        send(SCResponseType.CREATE_CREDENTIALS, "complete" to true)
        send(SCResponseType.GET_CREDENTIALS, "credentials" to credentialsOrMarker())
    }

    override fun refreshCredentials() {
        if (!isConnected) {
            send(SCResponseType.CONNECT_ERROR, "error" to "Not connected")
            return
        }
        send(SCResponseType.GET_CREDENTIALS, "credentials" to credentialsOrMarker())
    }

    override fun startScanning() {
        isScanning = isConnected && credentialIds().isNotEmpty()
    }

    override fun disconnect() {
        isConnected = false
        isScanning = false
        send(SCResponseType.DISCONNECT, "complete" to true)
    }

    override fun unregisterUser() {
        sharedPreferences.edit().remove(CREDENTIALS_KEY).apply()
        isScanning = false
        send(SCResponseType.UNREGISTER, "complete" to true)
    }

    override fun clearUser() {
        sharedPreferences.edit().remove(CREDENTIALS_KEY).apply()
        clientStarted = false
        isConnected = false
        isScanning = false
        send(SCResponseType.CLEAR_USER, "complete" to true)
    }

    private fun credentialIds(): Set<String> = sharedPreferences.getStringSet(CREDENTIALS_KEY, emptySet()).orEmpty()

    private fun credentialsOrMarker(): Any {
        val ids = credentialIds()
        if (ids.isEmpty()) return SCResponseType.NO_CREDENTIALS
        return ids.sorted().map { CardEntity(id = it, cardNumber = it.takeLast(8), state = CardState.READY) }
    }

    private fun send(type: SCResponseType, params: Pair<String, Any?>) = listener.onReceived(SCResponse(type, params))

    private companion object {
        const val CREDENTIALS_KEY = "swiftconnect_credentials"
    }
}
