/*
 * Keeps an in-memory list of log entries and sends each one to Embrace, either as an info message
 * or as a warning carrying a stack trace. It also sends a track event through TrackRepository, on
 * an IO coroutine, when both the caller and a stored preference allow it. Two SharedPreferences
 * flags control the Embrace and Helix paths, and they are read again on every access rather than
 * cached. The class also reports whether each vendor SDK is a real build, using boolean resources
 * and one BuildConfig value. For an overview screen, it lists SDK versions read by reflection from
 * the vendors' BuildConfig classes.
 */
package com.brilatix.app.di.info

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.BoolRes

import com.brilatix.BuildConfig
import com.brilatix.R
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.entities.localogger.LocalLoggerOverviewEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.entities.track.TrackEntityV1
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.services.TrackRepository

import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/**
 * The context is used only to read boolean resources, and sharedPreferences only for the two gate
 * flags.
 */
class LocalLoggerListenerImpl @Inject constructor(
    private val trackRepository: TrackRepository,
    private val sharedPreferences: SharedPreferences,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
    private val context: Context
) : LocalLoggerListener {

    /**
     * Holds the entry from the latest call to log and is replaced on every call.
     */
    private var locaLoggerData: LocalLoggerDataEntity? = null
    // Starts out empty
    private val locaLoggerDataList: ArrayList<LocalLoggerDataEntity> = arrayListOf()


    companion object {
        // Put in front of every version that is found, so a label ending in "=" reads as "HIDSDK =
        // 1.2.3". A missing version stays an empty string with no padding.
        const val DEFAULT_START_PADDING = " "
        // Loads the named class by reflection and reads its public VERSION_NAME field. Field.get
        // ignores its argument for a static field, so the 0 has no effect there. Any failure is
        // caught and gives an empty string: a class not on the classpath, a missing or non-static
        // field, or a value that is not a String.
        private fun getSdkVersion(sdk: String): String {
            try {
                val fieldSdk =
                    Class.forName(sdk).getField("VERSION_NAME")
                return "$DEFAULT_START_PADDING${fieldSdk[0] as String}"
            } catch (e: Throwable) {
                // Version not readable: fall back to an empty one
            }
            return ""
        }

        // Sends an INFO message with optional properties through the Embrace singleton. It is used
        // both for the flag dump in isRealSdk and for log entries that have no error.
        private fun logInfo(message: String?, props: Map<String, Any?>?) {
            Embrace.getInstance().logMessage(message, Severity.INFO, props)
        }
    }

    /**
     * Resolves the resource through the injected context, so the value follows the resources built
     * into this app.
     */
    private fun getBoolean(@BoolRes boolRes: Int): Boolean {
        return this.context.resources.getBoolean(boolRes)
    }

    override fun exportLogs(logType: String): String {
        return ""
    }

    override fun clearLogs() {

    }

    /**
     * Defaults to true when the key has never been stored, so Embrace logging stays on until the
     * key is set to false.
     */
    override val enableEmbrace: Boolean get() {
        return sharedPreferences.getBoolean(
            "flag_enable_embrace", true
        )
    }

    /**
     * Defaults to false, so Helix sending stays off until the key is stored as true.
     */
    override val enableHelix: Boolean get() {
        return sharedPreferences.getBoolean(
            "track_to_helix", false
        )
    }

    /**
     * Logs every flag to Embrace on each call, whatever sdk is asked about, then maps the name to
     * its flag. Unknown names give false.
     */
    override fun isRealSdk(sdk: String): Boolean {
        val isHidRealSdk = getBoolean(R.bool.USING_HID_REAL_SDK);
        logInfo("isHidRealSdk = $isHidRealSdk", null)
        val isOpenpathRealSdk = getBoolean(R.bool.USING_OPENPATH_REAL_SDK);
        logInfo("isOpenpathRealSdk = $isOpenpathRealSdk", null)
        val isDallanexRealSdk = getBoolean(R.bool.USING_DALLANEX_REAL_SDK);
        logInfo("isDallanexRealSdk = $isDallanexRealSdk", null)
        val isStidRealSdk = getBoolean(R.bool.USING_STID_REAL_SDK);
        logInfo("isStidRealSdk = $isStidRealSdk", null)
        val isLiftoffRealSdk = getBoolean(R.bool.USING_LIFTOFF_REAL_SDK);
        logInfo("isLiftoffRealSdk = $isLiftoffRealSdk", null)
        // Unlike the other flags, this one comes from the first element of a BuildConfig value
        // converted with toBoolean, not from a boolean resource.
        val isZalmeLiaRealSdk =
            BuildConfig.USING_SWIFT_CONNECT_REAL_SDK[0].toBoolean();
        logInfo("isZalmeLiaRealSdk = $isZalmeLiaRealSdk", null)
        val isSaltoRealSdk = getBoolean(R.bool.USING_SALTO_REAL_SDK);
        logInfo("isSaltoRealSdk = $isSaltoRealSdk", null)
        val isLivesafeRealSdk = getBoolean(R.bool.USING_LIVESAFE_REAL_SDK);
        logInfo("isLivesafeRealSdk = $isLivesafeRealSdk", null)
        val isGeneaRealSdk = getBoolean(R.bool.USING_GENEA_REAL_SDK);
        logInfo("isGeneaRealSdk = $isGeneaRealSdk", null)
        val isHidWalletRealSdk = getBoolean(R.bool.USING_HIDWALLET_REAL_SDK);
        logInfo("isHidWalletRealSdk = $isHidWalletRealSdk", null)

        // Matching is exact and case-sensitive. A name that differs from a case only in letter
        // case falls through to else and returns false.
        return when (sdk) {
            MacImplementation.HID.implementation -> isHidRealSdk

            MacImplementation.OPENPATH.implementation -> isOpenpathRealSdk

            "Dallanex" -> isDallanexRealSdk

            MacImplementation.STID.implementation -> isStidRealSdk

            "Liftoff" -> isLiftoffRealSdk

            "ZalmeLia" -> isZalmeLiaRealSdk

            "Salto" -> isSaltoRealSdk

            "LiveSafe" -> isLivesafeRealSdk

            "Genea" -> isGeneaRealSdk

            "hid-passes" -> isHidWalletRealSdk

            else -> false
        }
    }

    /**
     * Always records the entry, both as the latest and in the list, before checking any flag. So
     * entries accumulate even when both Embrace and Helix are off.
     */
    override fun log(locaLoggerData: LocalLoggerDataEntity, sendHelix: Boolean) {
        this.locaLoggerData = locaLoggerData

        locaLoggerDataList.add(locaLoggerData)

        if (enableEmbrace
            && locaLoggerData != null) {
            locaLoggerData.run {
                val error = this.error
                if (error == null) {
                    // An entry without an error goes out as a plain info message with its
                    // properties.
                    logInfo(message, properties)
                } else {
                    // Only the error's stack trace frames are passed, with severity WARNING and
                    // the entry's message. The throwable's own type and text are not sent.
                    Embrace.getInstance()
                        .logCustomStacktrace(error.stackTrace, Severity.WARNING, properties, message)
                }
            }
        }
        // All three must hold: the caller's sendHelix, the stored Helix flag, and the entry check.
        if (sendHelix && enableHelix && locaLoggerData != null) {
            val eventType = locaLoggerData.eventType
            val properties = locaLoggerData.properties
            // Skips the launch only when eventType and properties are both null; one non-null
            // value is enough to send.
            if (eventType != null || properties != null) {
                // Runs in the injected scope on the IO dispatcher, so log returns without waiting
                // for the repository call.
                coLaunchCoroutine(
                    scope = defaultCoroutinesScope,
                    dispatcher = defaultDispatchersProvider.io
                ) {
                    sendHelixEvent(eventType, properties)
                }
            }

        }

    }

    /**
     * Checks enableHelix again when the coroutine runs, so turning the flag off between log and
     * that moment drops the event. Any throwable from the repository is written to Timber and not
     * rethrown.
     */
    private suspend fun sendHelixEvent(eventType: TrackEventType?, properties: Map<String, Any?>?) {
        if (enableHelix) {
            try {
                trackRepository.sendHelixEventV1(
                    event = TrackEntityV1(
                        eventType = eventType,
                        properties = properties
                    )
                )
            } catch (thr: Throwable) {
                Timber.e(thr, "Unable to send helix event")
            }
        }
    }

    /**
     * Same request as sendHelixEvent, but it has no flag check and no catch, so failures reach the
     * caller. It also takes properties whose values are non-null.
     */
    private suspend fun sendHelixEventLog(eventType: TrackEventType?, properties: Map<String, Any>?) {
        trackRepository.sendHelixEventV1(
            event = TrackEntityV1(
                eventType = eventType,
                properties = properties
            )
        )
    }

    /**
     * Returns the backing list itself, so callers see later entries and can change it.
     */
    override val logs: MutableList<LocalLoggerDataEntity> get() {
        return locaLoggerDataList
    }

    /**
     * Builds a fresh list on each read. Every label in items has a matching branch, so the result
     * always holds ten entries in the order of items. Each entry pairs a label with an origin text
     * and a version text.
     */
    override val accessOverviewData: MutableList<LocalLoggerOverviewEntity> get() {
        val data = mutableListOf<LocalLoggerOverviewEntity>()
        val items = listOf(
            "HIDSDK =",
            "OpenpathSDK =",
            "DallanexSDK =",
            "StidSDK =",
            "ZalmeLiaSDK =",
            "Liftoff =",
            "SALTOSDK =",
            "LiveSafe =",
            "GENEASDK =",
            "HIDWALLETSDK ="
        )

        items.forEach {
            when (it) {
                "HIDSDK =" -> {
                    data.add(
                        LocalLoggerOverviewEntity(
                            overviewName = it,
                            overviewOrigin = "Appcenter",
                            overviewVersion = getSdkVersion("com.selbevia.origo.BuildConfig")
                        )
                    )
                }
                "OpenpathSDK =" -> {
                    data.add(
                        LocalLoggerOverviewEntity(
                            overviewName = it,
                            overviewOrigin = "Appcenter",
                            overviewVersion = if (getBoolean(R.bool.USING_OPENPATH_REAL_SDK)) {
                                // Reads the version only when the resource says the real SDK is in
                                // use; otherwise the version is left empty.
                                getSdkVersion("com.norvevik.mobileaccesscore.BuildConfig")
                            } else {
                                ""
                            }
                        )
                    )
                }
                "DallanexSDK =" -> {
                    data.add(
                        LocalLoggerOverviewEntity(
                            overviewName = it,
                            overviewOrigin = "Local",
                            overviewVersion = getSdkVersion("com.dallanex.kastlesdk.BuildConfig")
                        )
                    )
                }
                "StidSDK =" -> {
                    data.add(
                        LocalLoggerOverviewEntity(
                            overviewName = it,
                            overviewOrigin = "Local",
                            overviewVersion = getSdkVersion("com.stidmobileid.developmentkit.BuildConfig")
                        )
                    )
                }
                "ZalmeLiaSDK =" -> {
                    data.add(
                        LocalLoggerOverviewEntity(
                            overviewName = it,
                            overviewOrigin = "Local",
                            overviewVersion = "null"
                        )
                    )
                }
                "Liftoff =" -> {
                    data.add(
                        LocalLoggerOverviewEntity(
                            overviewName = it,
                            overviewOrigin = "Local",
                            overviewVersion = ""
                        )
                    )
                }
                "SALTOSDK =" -> {
                    data.add(
                        LocalLoggerOverviewEntity(
                            overviewName = it,
                            overviewOrigin = "Appcenter",
                            overviewVersion = ""
                        )
                    )
                }
                "LiveSafe =" -> {
                    data.add(
                        LocalLoggerOverviewEntity(
                            overviewName = it,
                            overviewOrigin = "Local",
                            overviewVersion = ""
                        )
                    )
                }
                "GENEASDK =" -> {
                    data.add(
                        LocalLoggerOverviewEntity(
                            overviewName = it,
                            overviewOrigin = "Local",
                            overviewVersion = getSdkVersion("com.selbevia.origo.BuildConfig")
                        )
                    )
                }
                "HIDWALLETSDK =" -> {
                    data.add(
                        LocalLoggerOverviewEntity(
                            overviewName = it,
                            overviewOrigin = "Local",
                            overviewVersion = getSdkVersion("com.selbevia.origo.BuildConfig")
                        )
                    )
                }
            }

        }

        return data
    }
}
