/*
 * Adapts one captured object, f$0, to whichever of several callback interfaces a caller needs, so
 * one class can be handed to Branch, TabLayoutMediator, the activity-result API, the Nordic BLE
 * library, GeckoView and others. Each override casts f$0 to the type that callback expects, then
 * forwards the call or does a little work with it, such as sharing a link, styling a tab or
 * answering a geolocation prompt. No state is shared beyond f$0, which is fixed at construction,
 * and an override whose cast does not match f$0's runtime type throws ClassCastException.
 */
package com.selbevia.origo.network.provider

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Typeface
import android.webkit.GeolocationPermissions
import android.widget.TextView

import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb

import com.sydalio.android.`$InternalALPlugin`
import com.assaabloy.mobilekeys.api.internal.c.f
import com.assaabloy.mobilekeys.api.internal.c.h
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selbevia.origo.network.b_2.b_3
import com.brilatix.R
import com.brilatix.modules.profile.router.ProfileRouter
import com.brilatix.modules.shuttle.paths.view.PathsFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment
import com.norvevik.mobileaccesscore.TitaniumBleReader

import io.branch.referral.Branch
import io.branch.referral.BranchError

import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.observer.ConnectionObserver

import okhttp3.Response

import org.mozilla.gecko.util.EventCallback
import org.mozilla.geckoview.GeckoResult

import timber.log.Timber

/**
 * f$0 is untyped and exposed as a JVM field, and its runtime type decides which overrides can be
 * called.
 */
class `b$$ExternalSyntheticLambda0`(@JvmField val `f$0`: Any?) : DoubleFunction, f, b_3,
    Branch.BranchLinkCreateListener, TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<Any?>,
    FailCallback, BleManagerHandler.ConnectionObserverRunnable, GeckoResult.Consumer<Any?> {

    override fun onResponse(i: Int, response: Response?, str: String?) {
        // The status code, response and string are passed on unchanged, with the captured object
        // as the first argument.
        b_2.`$r8$lambda$AKCZSslCcYqYJi_qo4ThvhID8TY`(this.`f$0` as b_2.c, i, response, str)
    }

    override fun onLinkCreate(str: String?, branchError: BranchError?) {
        val profileRouter = this.`f$0` as ProfileRouter
        // A null error means str holds the created link, which is put in a plain-text send intent
        // inside a chooser titled with the share-subject string.
        if (branchError == null) {
            profileRouter.fragment.requireActivity().startActivity(Intent.createChooser(Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", str), `$InternalALPlugin`.getStringNoDefaultValue(profileRouter.fragment.requireContext(), R.string.share_link_subject)))
            return
        }
        // On failure nothing is shared and only the error message is logged.
        Timber.Forest.e(branchError.message)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        val pathsFragment = this.`f$0` as PathsFragment
        val bodyFont: Typeface? = pathsFragment.fontsProvider.getBodyFont()
        // With a body font, a custom TextView replaces the default label so that font can be
        // applied; without one the tab just gets the page title as text.
        if (bodyFont != null) {
            val textView = TextView(pathsFragment.requireContext())
            textView.setText(pathsFragment.viewPagerAdapter.getPageTitle(i))
            textView.setGravity(17)
            textView.setTypeface(bodyFont)
            tab.setCustomView(textView)
            return
        }
        tab.setText(pathsFragment.viewPagerAdapter.getPageTitle(i))
    }

    // Geolocation is granted when at least one of the requested permissions was granted
    override fun onActivityResult(obj: Any?) {
        // Stays false when the map is empty or every value is false; for example {fine: false,
        // coarse: true} yields true.
        var z = false
        val map = obj as Map<*, *>
        val combinedWebViewFragment = this.`f$0` as CombinedWebViewFragment
        val companion = CombinedWebViewFragment.Companion
        val callback: GeolocationPermissions.Callback? = combinedWebViewFragment.locationPermissionCallback
        // With no pending geolocation callback the permission result is dropped.
        if (callback != null) {
            val str = combinedWebViewFragment.locationPermissionOrigin
            if (!map.isEmpty()) {
                val it = map.entries.iterator()
                while (it.hasNext()) {
                    if ((it.next() as Map.Entry<*, *>).value as Boolean) {
                        z = true
                        break
                    }
                }
            }
            // The false third argument asks WebView not to retain this decision for the origin.
            callback.invoke(str, z, false)
        }
    }

    override fun onRequestFailed(bluetoothDevice: BluetoothDevice, i: Int) {
        val titaniumBleReader = this.`f$0` as TitaniumBleReader
        // The stored failure callback is told first, then the reader callbacks hear a disconnect
        // for the same device.
        titaniumBleReader.connectFailCallback.onRequestFailed(bluetoothDevice, i)
        titaniumBleReader.readerCallbacks.onDeviceDisconnected(bluetoothDevice)
    }

    /**
     * The Gecko result is passed through as a success to the captured event callback.
     */
    override fun accept(obj: Any?) {
        (this.`f$0` as EventCallback).sendSuccess(obj)
    }

    override fun run(connectionObserver: ConnectionObserver) {
        // Here f$0 must be the device the observer is told is connecting.
        connectionObserver.onDeviceConnecting(this.`f$0` as BluetoothDevice)
    }

    override fun onRootCheckCompleted(z: Boolean) {
        // The root-check result is forwarded together with the captured object.
        h.`$r8$lambda$2bof17K8xDUI09mmzRE_pbEX8tE`(this.`f$0` as h, z)
    }

    override fun invoke(d: Double): Double {
        // Each transfer-function input is forwarded with the captured Rgb color space.
        return Rgb.`$r8$lambda$0VnaReYaJMb11m2G7_Mh0wuBaWA`(this.`f$0` as Rgb, d)
    }
}
