/*
 * Builds the HTTP headers map attached to requests from fixed values, stored preferences, device
 * and OS details and a building uuid read from the local database. Each getHeaders call reads
 * SharedPreferences and system services afresh and calls defaultBuildingUuid, which blocks the
 * calling thread on database queries.
 */
package com.brilatix.app.interceptors

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.telephony.TelephonyManager
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.core.services.UniversalHeadersProvider
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.utils.DeviceHelpers
import com.brilatix.utils.extensions.versionFormat
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class UniversalHeadersProviderImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val userInfoDao: UserInfoDao,
    private val buildingsDao: BuildingDao
) : UniversalHeadersProvider {

    companion object {
        private const val HQO_APP_INSTANCE_UUID = "HqOAppInstanceUUID"
    }

    /**
     * The lint suppression covers reading Settings.Secure.ANDROID_ID for the app UUID header.
     */
    @SuppressLint("HardwareIds")
    override fun getHeaders(): Map<String, String> {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Name of the VERSION_CODES constant matching the running SDK level
        val sdkCodeName = android.os.Build.VERSION_CODES::class.java.fields
            .filter { it.type == Int::class.javaPrimitiveType }
            .firstOrNull { it.getInt(android.os.Build.VERSION_CODES::class) == android.os.Build.VERSION.SDK_INT }
            ?.name ?: "UNKNOWN"

        return mutableMapOf<String, String>().apply {
            put("Accept", "application/vnd.hqo.v1+json")
            // The preference key comes from a string resource, and the Anonymous-Id header is
            // added only when a value is stored under it.
            sharedPreferences.getString(
                `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.anonymous_id),
                null
            )?.let { anonymousIdValue ->
                put("Anonymous-Id", anonymousIdValue)
            }
            put("Content-Type", "application/json")
            put("HqO-App-Brand", "EXAMPLEBRAND")
            put("HqO-App-Version", "%s.%d".versionFormat())
            put("HqO-App-UUID", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
            put("HqO-Building-UUID", defaultBuildingUuid())
            put("X-Requested-With", "XMLHttpRequest")
            // A new random uuid on every call, so each request built from this map gets its own
            // trace id.
            put("Hqo-Trace-Id", UUID.randomUUID().toString())
            put("HqO-App-ID", "1")
            // Uses the stored selected language's code when present, otherwise the device default
            // tag, such as "en-US".
            put(
                "locale", sharedPreferences.getSelectedLanguage()?.languageCode
                    ?: Locale.getDefault().toLanguageTag()
            )

            // orEmpty turns a missing key into "", and isNotBlank then drops both missing and
            // whitespace-only values, so the header is omitted rather than sent empty.
            val appInstanceUUID = sharedPreferences.getString(HQO_APP_INSTANCE_UUID, null).orEmpty()
            if (appInstanceUUID.isNotBlank()) {
                put("HqO-App-Instance-UUID", appInstanceUUID)
            }
            put("HqO-Device-OS", "Android")
            put("HqO-Device-OS-Version", sdkCodeName + " - " + android.os.Build.VERSION.RELEASE)
            put("HqO-Device-Make", android.os.Build.MANUFACTURER)
            put("HqO-Device-Model", android.os.Build.MODEL)
            put("HqO-Device-Version", android.os.Build.DEVICE)

            // Off an emulator this is the SIM country ISO followed by the network country ISO, not
            // an operator name, e.g. "us" + "us" gives "usus"; a null part contributes nothing.
            val carrier = if (DeviceHelpers.isEmulator()) {
                "Simulator"
            } else {
                (telephonyManager.simCountryIso ?: "") + (telephonyManager.networkCountryIso ?: "")
            }
            put("HqO-Device-Carrier", carrier)
        }
    }

    /**
     * Chooses the selected building uuid, else the primary one, else "", looks that building up,
     * and falls back to the first stored building; runBlocking makes the caller wait for these
     * lookups.
     */
    private fun defaultBuildingUuid() = runBlocking {
        try {
            val selectedBuildingUuid = userInfoDao.getSelectedBuildingUuid()
                ?: userInfoDao.getPrimaryBuildingUuid().orEmpty()
            // Fall back to the first stored building when the selected one is missing or has no uuid
            val selectedBuildingUuidFromLocal = (buildingsDao
                .getBuilding(selectedBuildingUuid)
                ?.takeUnless { it.uuid.isNullOrBlank() }
                ?: buildingsDao.getBuildings().firstOrNull())
                ?.toDataEntity()
                ?.toDomainEntity()
                ?.uuid

            // An empty string when no building is stored at all.
            selectedBuildingUuidFromLocal.orEmpty()
        } catch (throwable: Throwable) {
            // Any failure, including in the entity conversions, is logged and yields "", so the
            // building header is still sent, just empty.
            Timber.e(throwable, "Unable to retrieve building uuid")
            ""
        }
    }
}
