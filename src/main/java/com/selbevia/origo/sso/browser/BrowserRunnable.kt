/*
 * Runs one action chosen by the id and casts the captured object to whatever that action needs, so
 * pairing an id with the wrong object throws ClassCastException. Ids 0, 3, 4 and 5 forward the
 * object to static helpers. Id 1 clears the autofocus flag and schedules another focus attempt,
 * and id 2 reports a Connected status. Any other id marks a texture as pending and tries to
 * deliver it.
 */
package com.selbevia.origo.sso.browser

import com.journeyapps.barcodescanner.camera.`AutoFocusManager$2`
import com.norvevik.mobileaccesscore.TitaniumPaho
import com.norvevik.mobileaccesscore.`TitaniumPaho$1`
import io.embrace.android.embracesdk.internal.anr.EmbraceAnrService
import io.embrace.android.embracesdk.internal.capture.startup.AppStartupTraceEmitter
import org.mozilla.gecko.util.XPCOMEventTarget
import org.webrtc.SurfaceTextureHelper

// Shared Runnable whose body is picked by the id it was created with, acting on the captured object.
class BrowserRunnable(val `$this`: Any?, val `$id`: Int) : Runnable {
    override fun run() {
        when (`$id`) {
            0 -> SsoBrowser.`$r8$lambda$XdWfQvr14jRb63cgcUfwwwUWtP0`(`$this` as SsoBrowser)
            1 -> run {
                val manager = (`$this` as `AutoFocusManager$2`).`this$0`
                // The flag is cleared before rescheduling, so the next focus attempt does not see
                // a focus still in progress.
                manager.focusing = false
                manager.autoFocusAgainLater()
            }
            2 -> run { (`$this` as `TitaniumPaho$1`).`this$0`.mEventHandler.onStatusChange(TitaniumPaho.TitaniumMqttClientStatus.Connected) }
            3 -> run { EmbraceAnrService.`$r8$lambda$7XOa3umF2VlmcO8NPo5Wow05LZ0`(`$this` as EmbraceAnrService) }
            4 -> run { AppStartupTraceEmitter.`$r8$lambda$iLJz_USl_RwezWKhOgZrFriUDVw`(`$this` as AppStartupTraceEmitter) }
            5 -> run { XPCOMEventTarget.`$r8$lambda$w5U_z9v0_sm_FGYEdUyZasr_6YM`(`$this` as String) }
            else -> run {
                (`$this` as SurfaceTextureHelper).hasPendingTexture = true
                `$this`.tryDeliverTextureFrame()
            }
        }
	}
	
}
