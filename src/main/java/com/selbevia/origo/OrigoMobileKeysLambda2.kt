/*
 * Implements seven unrelated callback interfaces by casting one captured value to the type each
 * method needs: an animation interpolator, a cache-directory provider, a wallet-health listener,
 * an activity-result handler and three BLE callbacks. Only onActivityResult reads classId; every
 * other method ignores it. An instance built for one role throws ClassCastException if used
 * through another interface.
 */
package com.selbevia.origo

import android.bluetooth.BluetoothDevice
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.internal.support.CacheDirectoryProvider
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.wallet.listener.OrigoWalletHealthCallback
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.modules.webview.sso.google.view.SsoWebViewFragment
import com.brilatix.utils.FilesUtils
import java.io.File
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.BleManagerCallbacks
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.RequestQueue
import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.callback.SuccessCallback

// Shared callback object; classId selects the activity result handler.
class OrigoMobileKeysLambda2(private val value: Any?, private val classId: Int) : Interpolator, CacheDirectoryProvider, OrigoWalletHealthCallback, ActivityResultCallback<Any?>, SuccessCallback, BleManagerHandler.CallbackRunnable, FailCallback {
    /**
     * Hands the captured String and the fraction to the Transition helper and returns its value
     * unchanged.
     */
    override fun getInterpolation(fraction: Float): Float {
        return Transition.`$r8$lambda$OTLwiTr4Vkd6vYdlFgpIWtioYUc`(
            (value as String), fraction)
    }

    /**
     * Uses the app's internal files directory of the Chucker builder's context as the cache
     * location.
     */
    override fun provide(): File {
        return (value as ChuckerInterceptor.Builder).context.filesDir
    }

    /**
     * Forwards a wallet health problem to the impl's setup-error reporter with the response and
     * message unchanged.
     */
    override fun walletHealth(response: OrigoEndpointSetupErrorResponse, message: String) {
        OrigoMobileKeysImpl.reportSetupError((value as OrigoMobileKeysImpl), response, message)
    }

    /**
     * classId 3 means value is a DallanexCardFragment and result a Boolean. Every other id means an
     * SsoWebViewFragment with an ActivityResult.
     */
    override fun onActivityResult(result: Any?) {
        when (classId) {
            3 -> {
                val fragment = value as DallanexCardFragment
                if (result as Boolean) {
                    (fragment.presenter as DallanexCardPresenter).showBluetoothEnableDialog()
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                val fragment = value as SsoWebViewFragment
                // -1 is Activity.RESULT_OK. On success the captured photo URI is delivered as a
                // one-element array; if photoUri is null, the chooser callback is not invoked on
                // this path.
                if (activityResult.resultCode == -1) {
                    val photoUri = fragment.photoUri
                    if (photoUri != null) {
                        fragment.fileChooserPathCallback?.onReceiveValue(arrayOf(photoUri))
                    }
                } else {
                    // On any non-OK code an empty array is delivered first. Then any photo file
                    // prepared for the capture is deleted through FilesUtils, so no leftover file
                    // remains after a cancelled pick.
                    fragment.fileChooserPathCallback?.onReceiveValue(arrayOf<Uri>())
                    val photoUri = fragment.photoUri
                    if (photoUri != null) {
                        val context = fragment.requireContext()
                        FilesUtils.deleteFileUri(context, photoUri)
                    }
                }
            }
        }
    }

    /**
     * Priority 4 is Android's Log.INFO level; the device argument is not used.
     */
    override fun onRequestCompleted(device: BluetoothDevice) {
        (value as BleManager).log(4, "Battery Level notifications disabled")
    }

    /**
     * Reports the captured device, not one passed in, as disconnected to whichever callbacks the
     * handler supplies.
     */
    override fun run(callbacks: BleManagerCallbacks) {
        callbacks.onDeviceDisconnected((value as BluetoothDevice))
    }

    /**
     * Passes the failure with its device and status code to the captured queue's notifyFail.
     */
    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        (value as RequestQueue).notifyFail(device, status)
    }
}
