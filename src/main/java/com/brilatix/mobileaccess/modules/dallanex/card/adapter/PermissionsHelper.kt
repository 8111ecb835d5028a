/*
 * Opens the location, Bluetooth and NFC system settings screens and asks a fragment for location
 * or Bluetooth runtime permissions. The Context extensions below report whether location and
 * Bluetooth are switched on and permitted, so a caller can check state first and then send the
 * user to the right screen or request.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.adapter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brilatix.mobileaccess.utils.extentions.isBluetoothPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.openAppSettings

/**
 * Opens the system settings screens and asks for the runtime permissions that the Dallanex
 * permission items stand for.
 */
internal object PermissionsHelper {
    /**
     * Both permission requests share this one code, so a result handler can tell them apart only
     * by the permission names it gets back.
     */
    private const val PERMISSIONS_REQUEST_CODE = 1001

    /**
     * FLAG_ACTIVITY_NEW_TASK lets these calls start an activity from a non-Activity context such
     * as the application context. Without the flag, that context rejects startActivity.
     */
    fun openLocationSettings(context: Context) =
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    fun openBluetoothSettings(context: Context) =
        context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    fun openNFCSettings(context: Context) =
        context.startActivity(Intent(Settings.ACTION_NFC_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    /**
     * Results come back to this fragment's onRequestPermissionsResult with
     * PERMISSIONS_REQUEST_CODE.
     */
    fun requestLocationPermissions(fragment: Fragment) =
        fragment.requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            PERMISSIONS_REQUEST_CODE
        )

    /**
     * Both Bluetooth permissions are runtime permissions only from Android 12 (API 31), which
     * matches the version gate in hasBluetoothPermission.
     */
    fun requestBluetoothPermission(fragment: Fragment) =
        fragment.requestPermissions(
            arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN),
            PERMISSIONS_REQUEST_CODE
        )
}

/**
 * A missing LocationManager counts as location being off.
 */
internal fun Context.isLocationEnabled(): Boolean =
    ContextCompat.getSystemService(this, LocationManager::class.java)?.isLocationEnabled ?: false

/**
 * Only the fine-location grant is consulted, although the request asks for both fine and coarse.
 */
internal fun Context.hasLocationPermission(): Boolean = isFineLocationPermissionGranted()

internal fun Context.isBluetoothEnabled(): Boolean = com.brilatix.mobileaccess.utils.isBluetoothEnabled()

/**
 * Below API 31 this returns true without any check. For example, on API 30 it is true even if
 * nothing was ever requested.
 */
internal fun Context.hasBluetoothPermission(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.S || isBluetoothPermissionGranted()

internal fun Fragment.startApplicationDetailSettingsIntent() = requireContext().openAppSettings(this)
