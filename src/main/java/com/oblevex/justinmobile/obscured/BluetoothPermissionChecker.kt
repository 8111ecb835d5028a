package com.oblevex.justinmobile.obscured

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.oblevex.justinmobile.sdk.common.OpenForTesting
import com.oblevex.justinmobile.sdk.exceptions.JustinException

/**
 * Checks the BLE status and permissions.
 *
 * @param context the Context
 */
@OpenForTesting
internal open class BluetoothPermissionChecker(private val context: Context) {

    /**
     * Check if BLE LE scanning should be enabled, so that it is allowed to both scan and get the
     * address of a device.
     *
     * @return true to allow scanning, false otherwise
     */
    @Suppress("RedundantIf")
    open fun isScanAllowed(): Boolean {
        val result =
            if (isBleAvailable()) {
                true
            } else {
                false
            }

        return result
    }

    /**
     * Whether BLE is enabled on the phone
     *
     * @return true if BLE is available, false otherwise
     */
    open fun isBleAvailable(): Boolean {
        return BluetoothAvailability.hasBleFeature(context) && BluetoothAvailability.isEnabled
    }

    /**
     * Check all the permissions required and return the exception that should be thrown to the
     * caller.
     *
     * @return the JustinException to be thrown, or null if no issues with the permissions
     */
    open fun checkPermissions(): JustinException? {
        return if (isBleAvailable()) {
            // Check for location permission if both scan and exact position of the device are
            // required:
            if (isScanAllowed() &&
                context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                JustinException(504) // missing location permission
            } else {
                null
            }
                ?: checkBluetoothPermissions()
        } else {
            null
        }
    }

    /**
     * Check the Bluetooth permissions.
     *
     * @return the JustinException to be thrown, or null if no issues with the permissions
     */
    open fun checkBluetoothPermissions(): JustinException? {
        with(context) {
            return when {
                checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_SCAN) !=
                        PackageManager.PERMISSION_GRANTED -> {
                    JustinException(506) // missing Bluetooth scan permission
                }

                checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) !=
                        PackageManager.PERMISSION_GRANTED -> {
                    JustinException(507) // missing Bluetooth connect permission
                }

                else -> null
            }
        }
    }
}
