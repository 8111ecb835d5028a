/*
 * Implements MACInterface with fixed placeholder answers instead of real access-control work. Each
 * suspend method returns a flow that emits one prebuilt MACResponse and then completes. sendLogs
 * and startup return a MACResponse directly. Most answers use the LOG type with an empty pair.
 * clearActiveCredentials, clearUser, getActiveCredentials and isScanning answer with their own
 * response types.
 */
package com.ixtarex.stidcontroller

import android.content.Context
import android.content.SharedPreferences

import androidx.fragment.app.FragmentActivity

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.ixtarex.stidcontroller.services.StidRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Constructor parameters come from injection; context and sharedPreferences are plain parameters
 * and are not kept as properties.
 */
class StidController @Inject constructor(
  context: Context,
  sharedPreferences: SharedPreferences,
  private val stidRepository: StidRepository,
  private val localLoggerListener: LocalLoggerListener,
  @DefaultCoroutineScope
  private val defaultCoroutinesScope: CoroutineScope,
  @DefaultDispatchersProvider
  private val defaultDispatchersProvider: DispatchersProvider
) : MACInterface {
  /**
   * Scan control and teardown have empty bodies, so they can be called in any order with no
   * effect.
   */
  override fun startScan() {}
  override fun stopScanning() {}
  override fun onDestroy() {}

  /**
   * Emits once with status "complete" under CLEAR_ACTIVE_CREDENTIALS, without clearing anything.
   */
  override suspend fun clearActiveCredentials(): Flow<MACResponse> {
    return flowOf(MACResponse(MACResponseType.CLEAR_ACTIVE_CREDENTIALS, Pair("complete", "")))
  }

  /**
   * Unlike clearActiveCredentials, this pair carries no status text.
   */
  override suspend fun clearUser(): Flow<MACResponse> {
    return flowOf(MACResponse(MACResponseType.CLEAR_USER, Pair("", "")))
  }

  /**
   * Returns the generic LOG type with empty strings, not a setup-code result.
   */
  override suspend fun generateDeviceSetupCode(): Flow<MACResponse> {
    return flowOf(MACResponse(MACResponseType.LOG, Pair("", "")))
  }

  /**
   * Emits a single list that holds one ACTIVE_CREDENTIALS entry marked "complete", so collectors
   * receive one list rather than separate entries.
   */
  override suspend fun getActiveCredentials(): Flow<List<MACResponse>> {
    return flowOf(
      mutableListOf(
        MACResponse(MACResponseType.ACTIVE_CREDENTIALS, Pair("complete", ""))
      )
    )
  }

  /**
   * The callback is never invoked; only the empty LOG response is emitted.
   */
  override suspend fun getLog(callback: () -> Unit): Flow<MACResponse> {
    return flowOf(MACResponse(MACResponseType.LOG, Pair("", "")))
  }

  /**
   * Always false, so the device hardware is reported as unsupported.
   */
  override fun isHardwareCompatible(): Boolean {
    return false
  }

  /**
   * The pair's second value is the Boolean false rather than a string, so scanning is always
   * reported as off.
   */
  override suspend fun isScanning(): Flow<MACResponse> {
    return flowOf(MACResponse(MACResponseType.IS_SCANNING, Pair("complete", false)))
  }

  override suspend fun isSetup(): Flow<MACResponse> {
    return flowOf(MACResponse(MACResponseType.LOG, Pair("", "")))
  }

  override suspend fun markDeviceAsSetup(): Flow<MACResponse> {
    return flowOf(MACResponse(MACResponseType.LOG, Pair("", "")))
  }

  /**
   * doorId is ignored, including null, and no door command is issued.
   */
  override suspend fun openDoor(doorId: String?): Flow<MACResponse> {
    return flowOf(MACResponse(MACResponseType.LOG, Pair("", "")))
  }

  /**
   * Runs synchronously and returns the LOG response without using the activity, address or
   * subject.
   */
  override fun sendLogs(
    currentActivity: FragmentActivity,
    supportEmail: String,
    subject: String
  ): MACResponse {
    return MACResponse(MACResponseType.LOG, Pair("", ""))
  }

  override suspend fun setStarted(started: Boolean): Flow<MACResponse> {
    return flowOf(MACResponse(MACResponseType.LOG, Pair("", "")))
  }

  override suspend fun startUITakeover(): Flow<MACResponse> {
    return flowOf(MACResponse(MACResponseType.LOG, Pair("", "")))
  }

  /**
   * macListener and callback are never called, and no permissions are requested whatever
   * askPermissions is.
   */
  override fun startup(
    currentActivity: FragmentActivity?,
    callback: () -> Unit,
    macListener: MACResponseListener,
    askPermissions: Boolean
  ): MACResponse {
    return MACResponse(MACResponseType.LOG, Pair("", ""))
  }

  /**
   * invitationCode is ignored, so null, empty and valid codes all get the same response.
   */
  override suspend fun submitSetupCode(invitationCode: String?): Flow<MACResponse> {
    return flowOf(MACResponse(MACResponseType.LOG, Pair("", "")))
  }

  override suspend fun syncDevice(): Flow<MACResponse> {
    return flowOf(MACResponse(MACResponseType.LOG, Pair("", "")))
  }
}
