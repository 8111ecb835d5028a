/*
 * Gathers diagnostic data for a local logger overview screen and handles its log export and
 * permission actions. collectOverviewData builds the SDK and build lists as two concurrent tasks,
 * then adds the whitelabel list and passes all three to the bound view in one setOverviewData
 * call. Each permission's state comes from two checks: whether the app's manifest requests it, and
 * whether it is currently granted, with null standing for not declared. The view sits in a
 * nullable field that bindView sets and unbindView clears, and every view call uses a safe call,
 * so results that arrive after unbind are dropped.
 */
package com.brilatix.modules.locallogger.overview.presenter

import com.brilatix.app.HqoApplication

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.brilatix.R
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.localogger.LocalLoggerOverviewEntity
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.modules.locallogger.details.utils.ExportLogsHelper
import com.brilatix.modules.locallogger.overview.contract.SdkOverviewContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.extensions.versionFormat
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

/**
 * Only the first eight constructor parameters become fields; the tracking repository, scope and
 * dispatchers provider go straight to CommonPresenter.
 */
class SdkOverviewPresenter @Inject constructor(
    private val router: SdkOverviewContract.Router,
    private val localizationProvider: LocalizedStringsProvider,
    private val localLoggerListener: LocalLoggerListener,
    private val context: Context,
    private val userInfoRepository: UserInfoRepository,
    private val authRepository: AuthRepository,
    private val tokenProvider: TokenProvider,
    private val exportLogsHelper: ExportLogsHelper,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(
    defaultCoroutinesScope,
    defaultDispatchersProvider,
    trackRepository
), SdkOverviewContract.Presenter {

    companion object {
        // Region Mapping Constants
        private const val REGION_BASE_URL = "https://www.workplace.example"
        /**
         * The region row shows one of these two labels, depending on whether the environment
         * string contains FFM_URL_IDENTIFIER.
         */
        private const val REGION_FFM = "FFM"
        private const val REGION_US = "US"

        // URL Detection Constants
        private const val FFM_URL_IDENTIFIER = "ffm.workplace.example"
        /**
         * Matched case-insensitively against the active SDK name, while LIFTOFF_KEYWORD is matched
         * case-sensitively against the logged overview name.
         */
        private const val ELEVATOR_KEYWORD = "elevator"
        private const val LIFTOFF_KEYWORD = "Liftoff"

        // Bluetooth Permission Constants
        private const val BLUETOOTH_SCAN_PERMISSION = "android.permission.BLUETOOTH_SCAN"
        private const val BLUETOOTH_ADVERTISE_PERMISSION = "android.permission.BLUETOOTH_ADVERTISE"
        private const val BLUETOOTH_CONNECT_PERMISSION = "android.permission.BLUETOOTH_CONNECT"
        private const val BLUETOOTH_PERMISSION = "android.permission.BLUETOOTH"
        private const val BLUETOOTH_ADMIN_PERMISSION = "android.permission.BLUETOOTH_ADMIN"
        private const val NFC_PERMISSION = "android.permission.NFC"

        // Location Permission Constants
        private const val FINE_LOCATION_PERMISSION = "android.permission.ACCESS_FINE_LOCATION"
        private const val COARSE_LOCATION_PERMISSION = "android.permission.ACCESS_COARSE_LOCATION"

    }

    /**
     * Null before bindView, after unbindView, or when the bound view does not implement the
     * contract.
     */
    private var view: SdkOverviewContract.View? = null


    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of another type is not rejected; the cast just yields null and later view calls
        // do nothing.
        this.view = view as? SdkOverviewContract.View
    }

    override fun collectOverviewData(bundle: Bundle?) {
        // Both the success path and the catch path end in hideLoading, so the indicator is cleared
        // either way.
        view?.showLoading()

        launchCoroutine {
            try {
                val sdkDeferred = asyncCoroutine {
                    // A null bundle or a missing key gives an empty list, which leaves the SDK
                    // section empty.
                    val sdkList = bundle?.getStringArray("active_sdk_list")?.toList() ?: emptyList()
                    generateSdkOverviewList(sdkList)
                }

                val buildDeferred = asyncCoroutine { generateBuildOverviewList() }

                // Both tasks are already running, so awaiting them in this order only fixes when
                // the results are read; the whitelabel list is built after both finish.
                val sdkList = sdkDeferred.await()
                val buildList = buildDeferred.await()
                val whitelabelList = generateWhitelabelInfo()

                inMain {
                    view?.setOverviewData(sdkList, buildList, whitelabelList)
                    view?.hideLoading()
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to load user info")
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun exportOverviewLogs(fragmentActivity: FragmentActivity, json: String, sdkName: String) {
        // Set before either branch, so both export paths run with the current SDK name.
        exportLogsHelper.sdkName = sdkName

        // A non-empty json string is exported as given; an empty one falls back to the listener's
        // collected logs, with null entries removed.
        if (json.isNotEmpty()) {
            exportLogsHelper.exportLogs(fragmentActivity, json = json)
        } else {
            val logs = localLoggerListener.logs.filterNotNull()
            exportLogsHelper.exportLogs(fragmentActivity, logs)
        }
    }

    /**
     * Generates a list of build and configuration overview entities.
     * Includes app version, build ID, environment info, and user authentication details.
     *
     * @return List of overview entities containing build and configuration information
     */
    override suspend fun generateBuildOverviewList(): List<LocalLoggerOverviewEntity> {
        // Suspends until the first emission with non-null data, or until the flow ends; in the
        // second case user is null and the UUID and ID rows show empty strings.
        val user = userInfoRepository.loadUserInfo()
            .firstOrNull { it.data != null }

        // Get current environment and determine region
        val currentEnv = REGION_BASE_URL

        // Each row pairs a localized label with an empty middle field and a value. The JWT row is
        // null when the access token is blank; otherwise getIfOrElse chooses between V3 and V2,
        // based on whether a refresh token is present and its expiry is not below zero.
        val buildList = listOf(
            LocalLoggerOverviewEntity(
                context.resources?.getString(R.string.app_version),
                "",
                "%s.%d".versionFormat()
            ),
            LocalLoggerOverviewEntity(
                context.resources?.getString(R.string.build_id),
                "",
                "1752216250"
            ),
            LocalLoggerOverviewEntity(
                context.resources?.getString(R.string.current_env),
                "",
                currentEnv
            ),
            LocalLoggerOverviewEntity(
                context.resources?.getString(R.string.region),
                "",
                if (currentEnv.contains(FFM_URL_IDENTIFIER)) REGION_FFM else REGION_US
            ),
            LocalLoggerOverviewEntity(
                context.resources?.getString(R.string.current_user_uuid),
                "",
                user?.data?.uuid ?: ""
            ),
            LocalLoggerOverviewEntity(
                context.resources?.getString(R.string.current_user_id),
                "",
                user?.data?.id?.toString() ?: ""
            ),
            LocalLoggerOverviewEntity(
                context.resources?.getString(R.string.jwt_version),
                "",
                (tokenProvider.refreshToken.isNotBlank() && tokenProvider.refreshTokenExpiresIn > -1L)
                    .getIfOrElse("V3", "V2")
                    .takeIf { tokenProvider.token.isNotBlank() }
            )
        )

        return buildList
    }

    override suspend fun generateSdkOverviewList(activeSdkList: List<String>): List<LocalLoggerOverviewEntity> {
        // Matches are appended, not merged, so one SDK name can produce several rows, and repeated
        // names in the input repeat their rows.
        val filteredList = mutableListOf<LocalLoggerOverviewEntity>()

        // Every active name is checked against every logged overview entity, so the work is the
        // product of the two list sizes.
        activeSdkList.forEach { singleEntity ->
            // check for SDKs with logs
            localLoggerListener.accessOverviewData.forEach { entity ->
                if (entity != null &&
                    entity.overviewName?.lowercase()?.contains(singleEntity.trim().lowercase()) == true
                ) {
                    // Only the active name is trimmed and lowercased. For example, " Maps "
                    // matches an overview named "MapsKit v2", and the row keeps the untrimmed "
                    // Maps " as its name.
                    filteredList.add(LocalLoggerOverviewEntity(singleEntity, entity.overviewOrigin, entity.overviewVersion))
                }
                // Can fire for the same entity as the check above. For example, the active name
                // "Elevator" and the overview "Liftoff Elevator SDK" satisfy both, which adds two
                // rows.
                if (singleEntity.lowercase().contains(ELEVATOR_KEYWORD) && entity != null &&
                    entity.overviewName?.contains(LIFTOFF_KEYWORD) == true
                ) {
                    // Keeps the origin but leaves the version empty for this keyword pairing.
                    filteredList.add(LocalLoggerOverviewEntity(singleEntity, entity.overviewOrigin, ""))
                }
            }
            // add SDKs without logs
            if (singleEntity.lowercase().contains("qr")) {
                // Added for any name containing "qr", whether or not a logged entity matched, with
                // empty origin and version.
                filteredList.add(LocalLoggerOverviewEntity(singleEntity, "", ""))
            }
        }

        return filteredList
    }

    override fun generateWhitelabelInfo(): List<LocalLoggerOverviewEntity> {
        // Returns fixed values; nothing is read from the bundle or the repositories.
        return listOf(
            LocalLoggerOverviewEntity(
                context.resources?.getString(R.string.bundle_id),
                "",
                "com.example.whitelabel"
            ),
            LocalLoggerOverviewEntity(
                context.resources?.getString(R.string.whitelabel_id),
                "",
                "140"
            )
        )
    }

    override fun handleBlePermissionClick() {
        // Each call reads the package info anew; all three runtime Bluetooth permissions must be
        // requested in the manifest.
        val hasBleDeclared = isPermissionDeclared(BLUETOOTH_CONNECT_PERMISSION)
                && isPermissionDeclared(BLUETOOTH_SCAN_PERMISSION)
                && isPermissionDeclared(BLUETOOTH_ADVERTISE_PERMISSION)

        // If any of the three is undeclared, no runtime request is made and the user goes straight
        // to Bluetooth settings.
        if (!hasBleDeclared) {
            router.openBluetoothSettings()
            return
        }

        // Comparing with true treats null and false alike, so any state other than fully granted
        // leads to a request for all three permissions.
        if (isBleGranted == true) {
            router.openBluetoothSettings()
        } else {
            view?.requestPermission(
                arrayOf(
                    BLUETOOTH_CONNECT_PERMISSION,
                    BLUETOOTH_SCAN_PERMISSION,
                    BLUETOOTH_ADVERTISE_PERMISSION
                )
            )
        }
    }

    override fun handleLocationPermissionClick() {
        // A null result (permissions not declared) also leads to a permission request rather than
        // to the settings screen.
        if (isLocationGranted == true) {
            router.openLocationSettings()
        } else {
            view?.requestPermission(
                arrayOf(
                    COARSE_LOCATION_PERMISSION,
                    FINE_LOCATION_PERMISSION,
                )
            )
        }
    }

    override fun handleNfcPermissionClick() {
        router.openNfcSettings()
    }

    /**
     * Evaluated on each access; the declared checks pick between the grant lambda and the null
     * lambda given to resolveIfOrElse.
     */
    private val isBleGranted: Boolean?
        get() = (isPermissionDeclared(BLUETOOTH_CONNECT_PERMISSION)
                && isPermissionDeclared(BLUETOOTH_SCAN_PERMISSION)
                && isPermissionDeclared(BLUETOOTH_ADVERTISE_PERMISSION))
                .resolveIfOrElse(
                    {
                        // All three must be granted; one denied permission makes the result false.
                        isPermissionGranted(BLUETOOTH_ADVERTISE_PERMISSION)
                                && isPermissionGranted(BLUETOOTH_SCAN_PERMISSION)
                                && isPermissionGranted(BLUETOOTH_CONNECT_PERMISSION)
                    }
                ) { null }

    /**
     * Requires both location permissions to be declared and granted, in the same pattern as
     * isBleGranted.
     */
    private val isLocationGranted: Boolean?
        get() = (isPermissionDeclared(FINE_LOCATION_PERMISSION)
                && isPermissionDeclared(COARSE_LOCATION_PERMISSION))
                .resolveIfOrElse({
                    isPermissionGranted(FINE_LOCATION_PERMISSION)
                        && isPermissionGranted(COARSE_LOCATION_PERMISSION)
                }) { null }

    private fun isPermissionDeclared(permission: String): Boolean {
        // Queried with GET_PERMISSIONS so that requestedPermissions holds the manifest's
        // permission list.
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName, PackageManager.GET_PERMISSIONS
        )
        return packageInfo.requestedPermissions.any { it == permission }
    }

    private fun isPermissionGranted(permission: String): Boolean {
        // Reflects only the current grant state; it requests nothing and shows no prompt.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the lookup entirely.
        keys?.let {
            // The callback reads the view field when it runs, so values that arrive after
            // unbindView are discarded.
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    override fun onViewCreated() {
        // Asks the bound view for its keys; with no view bound, null is passed and nothing loads.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
        // no-op
    }

    override fun unbindView() {
        // Clearing the reference stops later coroutine and localization callbacks from reaching a
        // destroyed view.
        view = null
    }

    override fun updatePermissionsState() {
        // Passes four nullable states in order: location, legacy Bluetooth with admin, runtime
        // Bluetooth, and NFC. Null means the permissions are not requested in the manifest.
        view?.setPermissionsState(
            isLocationGranted,
            (isPermissionDeclared(BLUETOOTH_PERMISSION)
                && isPermissionDeclared(BLUETOOTH_ADMIN_PERMISSION))
                .resolveIfOrElse({
                    isPermissionGranted(BLUETOOTH_PERMISSION)
                        && isPermissionGranted(BLUETOOTH_ADMIN_PERMISSION)
                }) { null },
            isBleGranted,
            isPermissionDeclared(NFC_PERMISSION).resolveIfOrElse({
                isPermissionGranted(NFC_PERMISSION)
            }) { null })
    }
}
