package com.brilatix.miniappsdk.builder

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.brilatix.miniappsdk.data.api.entities.Device
import com.brilatix.miniappsdk.data.api.entities.Meta
import com.brilatix.miniappsdk.data.api.entities.MiniApp
import com.brilatix.miniappsdk.data.api.entities.MiniAppCommand
import com.brilatix.miniappsdk.data.api.entities.MiniAppRequestBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.brilatix.miniappsdk.data.api.entities.Context as MetaContext

/**
 * Helper class responsible for constructing the standardized request body
 * for mini-app requests.
 */
object MiniAppRequestBuilder {

    /**
     * Constructs a MiniAppRequestBody with all static and dynamic fields populated.
     *
     * @param command The command or event being sent to the mini-app.
     * @param userUuid The UUID of the current user.
     * @param buildingUuid The UUID of the current building.
     * @param miniAppName The mini-app's name (e.g., "amenity-reservations")
     * @param miniAppVersion The mini-app's version (e.g., "1.0.1")
     * @param context The Android context to query system info.
     * @param proxyVersion The SDK/version of the mini-app platform (default: "1.0.20").
     * @param headers The headers passed along with the request.
     */
    fun buildRequestBody(
        command: MiniAppCommand,
        userUuid: String,
        buildingUuid: String,
        miniAppName: String,
        miniAppVersion: String,
        context: Context,
        proxyVersion: String = "1.0.20",
        headers: Map<String, String>
    ): MiniAppRequestBody {

        // Format current timestamp in ISO 8601 format
        val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ", Locale.ENGLISH).format(Date())

        // Get the telecom carrier name (e.g., "T-Mobile", "Verizon")
        val telecomCarrier = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            .networkOperatorName

        // Populate device metadata
        val device = Device(
            carrier = telecomCarrier,
            make = Build.MANUFACTURER,        // E.g., "Google"
            ver = Build.PRODUCT,       // Product code, not display name
            model = Build.MODEL,              // E.g., "Pixel 5"
            os = "Android",
            osver = Build.VERSION.RELEASE // E.g., "13"
        )

        // Retrieve the Android ID
        val androidId: String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // Populate context section of the request body
        val appContext = MetaContext(
            userUUID = userUuid,
            buildingUUID = buildingUuid,
            appUUID = androidId,
            appver = "1.0.20",
            appwl = ""
        )

        // Package mini-app identity
        val miniApp = MiniApp(
            mapp = miniAppName,
            mappver = miniAppVersion
        )

        // Bundle everything into the `_meta` object
        val meta = Meta(
            context = appContext,
            device = device,
            miniApp = miniApp
        )

        // Return the final request payload
        return MiniAppRequestBody(
            command = command,
            timestamp = timestamp,
            ver = proxyVersion,
            transaction = userUuid,
            meta = meta,
            headers = headers
        )
    }
}
