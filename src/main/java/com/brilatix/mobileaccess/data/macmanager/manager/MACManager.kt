/*
 * Implements MACInterface by forwarding every call to one of three access-control backends (HID,
 * Openpath or STID), chosen by a name stored in SharedPreferences. The choice is read again on
 * every access of implementation, so setImplementation takes effect on the next call without
 * rebuilding the manager. The Openpath and STID controllers are built lazily the first time they
 * are selected and are then kept. The HID controller is injected and is the fallback for any name
 * that matches no backend. macImplementation applies the same mapping but returns the enum
 * constant instead of a controller.
 */
package com.brilatix.mobileaccess.data.macmanager.manager

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.fragment.app.FragmentActivity

import com.selbevia.hidcontroller.hid.HidController
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.MACResponse
import com.norvevik.openpathcontroller.OPItemsCache
import com.norvevik.openpathcontroller.OpenpathController
import com.ixtarex.stidcontroller.StidController
import com.ixtarex.stidcontroller.services.StidRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class MACManager @Inject constructor(
    private val context: Context,
    private val application: Application,
    private val sharedPreferences: SharedPreferences,
    private val stidRepository: StidRepository,
    private val localLoggerListener: LocalLoggerListener,
    private val itemsCache: OPItemsCache,
    private val trackRepositoryV2: TrackRepositoryV2,
    private val hidController: HidController,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : MACInterface {

    /**
     * Built only when Openpath is first selected, then reused. Kotlin's default lazy is
     * synchronized, so concurrent first accesses share one instance.
     */
    private val openpathControllerDelegate = lazy {
        OpenpathController(
            application,
            context,
            sharedPreferences,
            localLoggerListener,
            itemsCache,
        )
    }

    /**
     * Uses the same lazy pattern for STID. Unlike Openpath, it also receives the injected
     * coroutine scope and dispatchers.
     */
    private val stidControllerDelegate = lazy {
        StidController(
            context,
            sharedPreferences,
            stidRepository,
            localLoggerListener,
            defaultCoroutinesScope,
            defaultDispatchersProvider,
        )
    }

    override suspend fun markDeviceAsSetup(): Flow<MACResponse> = implementation.markDeviceAsSetup()

    override suspend fun getLog(callback: () -> Unit): Flow<MACResponse> = implementation.getLog(callback)

    override fun sendLogs(
        currentActivity: FragmentActivity,
        supportEmail: String,
        subject: String,
    ): MACResponse = implementation.sendLogs(currentActivity, supportEmail, subject)

    /**
     * Starts only the backend selected at this moment. After a later setImplementation, subsequent
     * calls go to the newly selected backend.
     */
    override fun startup(
        currentActivity: FragmentActivity?,
        callback: () -> Unit,
        macListener: MACResponseListener,
        askPermissions: Boolean
    ): MACResponse {
        return implementation.startup(
            currentActivity,
            callback,
            macListener,
            askPermissions
        )
    }

    override suspend fun openDoor(doorId: String?): Flow<MACResponse> = implementation.openDoor(doorId)

    override suspend fun syncDevice(): Flow<MACResponse> = implementation.syncDevice()

    override suspend fun startUITakeover(): Flow<MACResponse> = implementation.startUITakeover()

    override suspend fun setStarted(started: Boolean): Flow<MACResponse> = implementation.setStarted(started)

    override suspend fun getActiveCredentials(): Flow<List<MACResponse>> = implementation.getActiveCredentials()

    override suspend fun isSetup(): Flow<MACResponse> = implementation.isSetup()

    override fun isHardwareCompatible(): Boolean = implementation.isHardwareCompatible()

    override suspend fun clearActiveCredentials(): Flow<MACResponse> = implementation.clearActiveCredentials()

    override suspend fun generateDeviceSetupCode(): Flow<MACResponse> = implementation.generateDeviceSetupCode()

    override suspend fun clearUser(): Flow<MACResponse> = implementation.clearUser()

    override suspend fun submitSetupCode(invitationCode: String?): Flow<MACResponse> =
        implementation.submitSetupCode(invitationCode)

    override fun startScan() = implementation.startScan()

    override fun stopScanning() = implementation.stopScanning()

    override suspend fun isScanning(): Flow<MACResponse> = implementation.isScanning()

    /**
     * Only the currently selected backend receives onDestroy. A lazily built controller that is no
     * longer selected gets nothing from here.
     */
    override fun onDestroy() {
        implementation.onDestroy()
    }

    /**
     * This getter is evaluated on every access and is not cached. For example, if the stored value
     * equals MacImplementation.STID.implementation, the STID controller is built on first access
     * and then returned. A name matching none of the three backends yields hidController.
     */
    val implementation: MACInterface
        get() = when (sharedPreferences.getString(IMPLEMENTATION_KEY, "")) {
            MacImplementation.HID.implementation -> hidController
            MacImplementation.OPENPATH.implementation -> openpathControllerDelegate.value
            MacImplementation.STID.implementation -> stidControllerDelegate.value
            else -> hidController
        }
    /**
     * Uses the same mapping as implementation but returns the enum and never touches the lazy
     * delegates, so calling it does not construct a controller.
     */
    fun macImplementation() = when (sharedPreferences.getString(IMPLEMENTATION_KEY, "")) {
        MacImplementation.HID.implementation -> MacImplementation.HID
        MacImplementation.OPENPATH.implementation -> MacImplementation.OPENPATH
        MacImplementation.STID.implementation -> MacImplementation.STID
        else -> MacImplementation.HID
    }

    /**
     * apply() updates memory at once and writes to disk asynchronously, so the next read of
     * implementation already sees the new name. The name is not validated, and unknown names route
     * to HID.
     */
    fun setImplementation(implementationName: String) =
        sharedPreferences.edit().putString(IMPLEMENTATION_KEY, implementationName).apply()

    companion object {
        // This key is shared by implementation, macImplementation and setImplementation.
        private const val IMPLEMENTATION_KEY = "macImplementation"
    }
}
