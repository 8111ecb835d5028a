/*
 * Builds a MiniAppRequestBody for a mini-app command by combining the caller's theme and user info
 * with device facts read from Android: the network operator name, Build fields and the secure
 * Android ID. buildRequestBody nests these into Device, Context and MiniApp objects, wraps them in
 * Meta, and adds a timestamp, a fresh request UUID and the command's headers. The instance keeps
 * only the mini-app name, version and Context, so separate calls share no mutable state.
 */
package com.brilatix.app.data.proxy

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.miniappsdk.data.api.entities.Device
import com.brilatix.miniappsdk.data.api.entities.Meta
import com.brilatix.miniappsdk.data.api.entities.MiniApp
import com.brilatix.miniappsdk.data.api.entities.MiniAppCommand
import com.brilatix.miniappsdk.data.api.entities.MiniAppRequestBody
import com.brilatix.miniappsdk.data.api.entities.Context as MiniAppContext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class MiniAppRequestBuilder(
    private val miniAppName: String,
    private val miniAppVersion: String,
    private val context: Context,
) {

    /**
     * Generated anew on each read, so every body built by the same instance carries its own
     * requestUuid.
     */
    private val requestUuid: String get() = UUID.randomUUID().toString()

    fun buildRequestBody(
        command: MiniAppCommand,
        themeEntity: ThemeEntity,
        userInfoEntity: UserInfoEntity,
        proxyVersion: String
    ): MiniAppRequestBody {
        // The format has minute precision and a numeric zone offset such as +0200, and the English
        // locale keeps the digits Latin. A new SimpleDateFormat on each call avoids sharing that
        // non-thread-safe class.
        val createdAt = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.ENGLISH).format(Date())

        val telephone = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkOperatorName = telephone.networkOperatorName
        val manufacturer = Build.MANUFACTURER
        val product = Build.PRODUCT
        val model = Build.MODEL
        val os = OS_NAME
        val osVersion = Build.VERSION.RELEASE

        val device = Device(
            telephone = networkOperatorName,
            manufacturer = manufacturer,
            product = product,
            platform = os,
            platformVersion = osVersion,
            model = model,
        )

        val buildingUuid = themeEntity.buildingUuid
        // The secure Android ID is sent as the frontend identifier.
        val frontendUuid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // A missing user or building UUID is sent as an empty string rather than null.
        val miniAppContext = MiniAppContext(
            userUuid = userInfoEntity.uuid.orEmpty(),
            buildingUuid = buildingUuid.orEmpty(),
            frontendUuid = frontendUuid,
            version = FRONTEND_VERSION,
            previewUuid = String()
        )

        val app = MiniApp(
            name = miniAppName,
            version = miniAppVersion
        )

        val meta = Meta(
            context = miniAppContext,
            device = device,
            miniApp = app
        )

        // host carries the proxyVersion argument, reading requestUuid here generates a new UUID,
        // and a command without headers gets an empty environments map instead of null.
        return MiniAppRequestBody(
            command = command,
            createdAt = createdAt,
            host = proxyVersion,
            requestUuid = requestUuid,
            meta = meta,
            environments = command.headers ?: emptyMap()
        )
    }

    companion object {
        private const val OS_NAME = "Android"
        /**
         * With this pattern, a time of 9:05 at UTC+2 is formatted with the suffix T09:05+0200.
         */
        private const val DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mmZ"
        private const val FRONTEND_VERSION = "25.05.01"
    }
}
