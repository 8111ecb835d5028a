/*
 * Contract every mobile-access controller implements: hardware checks, startup, log sending,
 * teardown and starting or stopping a scan are plain calls, while the setup, credential, door,
 * scan-state and log-reading operations are suspend functions that return flows.
 */
package com.brilatix.macmanager.data

import androidx.fragment.app.FragmentActivity
import com.brilatix.macmanager.entities.MACResponse
import kotlinx.coroutines.flow.Flow

/**
 * What every mobile-access controller (HID, Openpath, STID, ...) offers: setup, credentials, scanning
 * and door opening. Results come back as MACResponse flows.
 */
interface MACInterface {

    fun isHardwareCompatible(): Boolean

    /**
     * Returns one MACResponse directly rather than a flow; the activity may be null.
     */
    fun startup(
        currentActivity: FragmentActivity?,
        callback: () -> Unit,
        macListener: MACResponseListener,
        askPermissions: Boolean
    ): MACResponse

    suspend fun setStarted(started: Boolean): Flow<MACResponse>

    suspend fun isSetup(): Flow<MACResponse>

    suspend fun markDeviceAsSetup(): Flow<MACResponse>

    suspend fun generateDeviceSetupCode(): Flow<MACResponse>

    suspend fun submitSetupCode(invitationCode: String?): Flow<MACResponse>

    suspend fun syncDevice(): Flow<MACResponse>

    /**
     * The only flow whose items are lists: each emission is a whole list of responses, possibly
     * empty.
     */
    suspend fun getActiveCredentials(): Flow<List<MACResponse>>

    suspend fun clearActiveCredentials(): Flow<MACResponse>

    suspend fun clearUser(): Flow<MACResponse>

    suspend fun openDoor(doorId: String?): Flow<MACResponse>

    suspend fun startUITakeover(): Flow<MACResponse>

    suspend fun isScanning(): Flow<MACResponse>

    fun startScan()

    fun stopScanning()

    suspend fun getLog(callback: () -> Unit): Flow<MACResponse>

    /**
     * Like startup, returns its MACResponse directly, but needs a non-null activity.
     */
    fun sendLogs(currentActivity: FragmentActivity, supportEmail: String, subject: String): MACResponse

    fun onDestroy()
}
