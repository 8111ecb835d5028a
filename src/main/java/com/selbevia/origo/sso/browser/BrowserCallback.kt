/*
 * Adapts one captured object to several callback interfaces, and each method casts that object to
 * the type it needs, so calling a method the object does not fit throws ClassCastException. The
 * longest path, apply, sends a gzip-compressed JSON POST for a CctTransportBackend and turns the
 * outcome into an HttpResponse holding a status code, an optional redirect URL and a wait time.
 * onFrame re-wraps camera texture frames with a corrected rotation and passes them to the
 * session's event listener. The other methods forward to static helpers, send a broadcast or set a
 * field.
 */
package com.selbevia.origo.sso.browser

import android.bluetooth.BluetoothDevice
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sydalio.android.SydalioCallback
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerMediator
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.callbacks.j
import com.assaabloy.mobilekeys.api.ble.callbacks.k
import com.google.android.datatransport.cct.CctTransportBackend
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.firebase.encoders.EncodingException
import com.brilatix.modules.splash.v1.presenter.SplashV1Presenter
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import no.nordicsemi.android.ble.AwaitingRequest
import no.nordicsemi.android.ble.callback.BeforeCallback
import org.webrtc.Camera2Session
import org.webrtc.CameraSession
import org.webrtc.Histogram
import org.webrtc.TextureBufferImpl
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

// Shared callback object; each interface method acts on the single captured object.
class BrowserCallback(val `$this`: Any?) : DoubleFunction, j, Function<Any?, Any?, Throwable>, ActivityResultCallback<Int?>, SydalioCallback, BeforeCallback, VideoSink {
    /**
     * Send failures come back as HttpResponse codes instead of exceptions: 500 for connection or
     * host errors, 400 for encoding or other I/O errors, each with no redirect and zero wait.
     */
    override fun apply(input: Any?): Any? {
        val request = input as CctTransportBackend.HttpRequest
        val backend = `$this` as CctTransportBackend
        Logging.d("CctTransportBackend", "Making request to: %s", request.url)
        val connection = request.url.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed here so that 301, 302 and 307 reach the Location branch at
        // the end.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.0.0 android/")
        // This header must stay in step with the GZIPOutputStream wrapping below.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey: String? = request.apiKey
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        // ConnectException and UnknownHostException are subclasses of IOException, so they must be
        // caught before the IOException clause or they would be reported as 400.
        try {
            // Closing the GZIPOutputStream at the end of its use block writes the gzip trailer
            // before the response is read.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.dataEncoder.encode(request.requestBody, BufferedWriter(OutputStreamWriter(stream)))
                }
            }
        } catch (e: ConnectException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctTransportBackend.HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctTransportBackend.HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctTransportBackend.HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctTransportBackend.HttpResponse(400, null, 0L)
        }

        // The status is read only after the body has been fully written.
        val responseCode: Int = connection.responseCode
        Logging.i("CctTransportBackend", "Status Code: $responseCode")
        Logging.i("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"))
        Logging.i("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"))
        // Example: 200 parses the body for a wait time, 404 returns (404, null, 0), and 302 goes
        // to the redirect branch.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return CctTransportBackend.HttpResponse(responseCode, null, 0L)
            }

            connection.inputStream.use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
                stream.use {
                    // The wait time parsed from the JSON body becomes the response's third field.
                    val nextRequestWaitMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(stream))).getNextRequestWaitMillis()
                    return CctTransportBackend.HttpResponse(responseCode, null, nextRequestWaitMillis)
                }
            }
        }
        // Redirects report the target location instead of a response body.
        val location: String = connection.getHeaderField("Location")
        return CctTransportBackend.HttpResponse(responseCode, URL(location), 0L)
    }

    /**
     * Forwards x and the captured Rgb to a static helper of Rgb and returns its result.
     */
    override fun invoke(x: Double): Double {
        return run { Rgb.`$r8$lambda$_dnaBie4LWY14HMiVYPEW1zVyJ0`(`$this` as Rgb, x) }
    }

    /**
     * Passes the captured SsoBrowser and the result to a static helper of SsoBrowser.
     */
    override fun onActivityResult(result: Int?) {
        return run { SsoBrowser.`$r8$lambda$IYgJgCDAZVpMeDVbNsc4KQuEOXo`(`$this` as SsoBrowser, result) }
    }

    override fun onFrame(frame: VideoFrame) {
        val callback = `$this` as Camera2Session.CaptureSessionCallback
        val histogram: Histogram = Camera2Session.camera2ResolutionHistogram
        val session = callback.`this$0`
        // Runs the session's camera-thread check before any session state is read.
        session.`checkIsOnCameraThread$1`()
        if (session.state != Camera2Session.SessionState.RUNNING) {
            org.webrtc.Logging.d("Camera2Session", "Texture frame captured but camera is no longer running.")
        } else {
            // The flag makes this branch run only for the first frame of a session.
            if (!session.firstFrameReported) {
                session.firstFrameReported = true
                TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - session.constructionTimeNs)
            }

            // Builds a buffer whose transform matrix is adjusted by the negative camera
            // orientation and the facing flag.
            val buffer: TextureBufferImpl = CameraSession.createTextureBufferWithModifiedTransformMatrix(
                frame.buffer as TextureBufferImpl,
                session.isCameraFrontFacing,
                -session.cameraOrientation
            )
            val deviceOrientation: Int = CameraSession.getDeviceOrientation(session.applicationContext)
            val rotation: Int
            // Example: a back camera with orientation 90 and device orientation 0 gives rotation
            // 360, so the frame rotation is (90+360)%360 = 90; a front camera with orientation 270
            // and device orientation 90 gives (270+90)%360 = 0.
            if (!session.isCameraFrontFacing) {
                rotation = 360 - deviceOrientation
            } else {
                rotation = deviceOrientation
            }

            val rotatedFrame = VideoFrame(
                buffer,
                (session.cameraOrientation + rotation) % 360,
                frame.timestampNs
            )
            session.events.onFrameCaptured(session, rotatedFrame)
            // Drops this method's reference once the frame has been handed to the listener.
            rotatedFrame.release()
        }
    }

    /**
     * A broadcast goes out only on success; a failure sends nothing.
     */
    override fun onLocalizeFinished(success: Boolean) {
        val presenter = `$this` as SplashV1Presenter
        if (success) {
            LocalBroadcastManager.getInstance(presenter.context).sendBroadcast(Intent("update_localization"))
        }

    }

    /**
     * Marks the captured request's trigger status with a fixed value when the request starts.
     */
    override fun onRequestStarted(device: BluetoothDevice?) {
        return run {
            (`$this` as AwaitingRequest).triggerStatus = -123455
        }
    }

    /**
     * Treats the captured object as an Array<k> and passes it, with the reader, opening type and
     * flag, to a static helper of OpeningTriggerMediator.
     */
    override fun run(reader: Reader, openingType: OpeningType, flag: Boolean) {
        OpeningTriggerMediator.`$r8$lambda$dVEHsXSKm_t24ZfkZuV7KXzERAo`(
            `$this` as Array<k>,
            reader,
            openingType,
            flag
        )
    }
}
