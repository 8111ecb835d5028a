/*
 * Bridges mini-app calls to host services. performRequest waits for the proxy info map from its
 * provider, builds a request body from that map and the command, and submits it through the
 * repository inside a coroutine. It reports the result through onComplete or onError. User,
 * building, web identity, storage, theme and host queries are handed straight to the matching
 * provider. Payment selection shows a dialog fragment and passes the picked method's id back as a
 * string.
 */
package com.brilatix.miniappsdk.data.api

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.miniappsdk.MiniAppProxyManager
import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider
import com.brilatix.miniappsdk.builder.MiniAppProxyInfoProvider
import com.brilatix.miniappsdk.builder.MiniAppRequestBuilder
import com.brilatix.miniappsdk.builder.MiniAppWebIdentifyProvider
import com.brilatix.miniappsdk.data.api.entities.MiniAppCommand
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment
import com.brilatix.miniappsdk.repository.MiniAppProxyRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/**
 * Collaborators are injected, and the coroutine scope and dispatchers provider are chosen by
 * qualifier annotations.
 */
class MiniAppProxyManagerImpl @Inject constructor(
    private val repository: MiniAppProxyRepository,
    private val proxyInfoProvider: MiniAppProxyInfoProvider,
    private val webIdentifyProvider: MiniAppWebIdentifyProvider,
    private val context: Context,
    private val hostInfoProvider: MiniAppHostInfoProvider,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : MiniAppProxyManager {

    override fun performRequest(
        miniAppCommand: MiniAppCommand,
        onComplete: (Any) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        // The request starts only once the proxy info provider delivers its map. Each value is
        // looked up by a companion key, and a missing key becomes an empty string instead of
        // failing.
        proxyInfoProvider.getProxyInfo { proxyInfo ->
            coLaunchCoroutine(defaultCoroutinesScope, dispatcher = defaultDispatchersProvider.io) {
                // onComplete sits inside the try, so an exception thrown by the caller's own
                // completion handler is also logged and passed to onError.
                try {
                    // Every request sends the same fixed proxyVersion string, and a command with
                    // null headers gets an empty map.
                    val response = repository.submitRequest(
                        userAccessToken = proxyInfo.getOrDefault(USER_ACCESS_TOKEN, ""),
                        requestBody = MiniAppRequestBuilder.buildRequestBody(
                            command = miniAppCommand,
                            userUuid = proxyInfo.getOrDefault(USER_ID_KEY, ""),
                            buildingUuid = proxyInfo.getOrDefault(BUILDING_ID_KEY, ""),
                            miniAppName = proxyInfo.getOrDefault(MINI_APP_NAME, ""),
                            miniAppVersion = proxyInfo.getOrDefault(MINI_APP_VERSION, ""),
                            context = context,
                            headers = miniAppCommand.headers ?: emptyMap(),
                            proxyVersion = "1.0.20"
                        ),
                        hqoTraceId = proxyInfo.getOrDefault(HQO_TRACE_ID, "")
                    )
                    onComplete(response)
                } catch (throwable: Throwable) {
                    // With no onError supplied, a failure is only logged and the caller receives
                    // no callback.
                    Timber.e(throwable)
                    onError?.invoke(throwable)
                }
            }
        }
    }

    /**
     * Forwarded unchanged, so when and on which thread the callback fires depends on the proxy
     * info provider.
     */
    override fun getUser(userCallback: (Map<String, String>) -> Unit) {
        proxyInfoProvider.getUser(userCallback)
    }

    override fun getBuilding(buildingCallback: (Map<String, String>) -> Unit) {
        proxyInfoProvider.getBuilding(buildingCallback)
    }

    /**
     * The web methods below are one-line delegations to the web identify provider, except
     * getHostInfo, which asks the host info provider.
     */
    override suspend fun initWeb(appUuid: String, initialRoute: String?): String? = webIdentifyProvider.init(appUuid, initialRoute)

    override fun getJWTTokenForWeb(): String = webIdentifyProvider.JWTToken

    override suspend fun getThemeForWeb(): String = webIdentifyProvider.getTheme()

    override suspend fun getUserForWeb(): String = webIdentifyProvider.getUser()

    override suspend fun getPaymentsMethods(): String = webIdentifyProvider.getPaymentsMethods()

    override suspend fun getBuildingsForWeb(): String = webIdentifyProvider.getBuildings()

    override suspend fun getCurrentBuildingForWeb(): String = webIdentifyProvider.getCurrentBuilding()

    override suspend fun getStorageObjectForWeb(key: String?): String = webIdentifyProvider.getStorageObject(key)

    override suspend fun getHostInfo(): String = hostInfoProvider.getHostInfo()

    override fun getBrandForWeb(): String = webIdentifyProvider.brand

    override suspend fun setStorageObjectForWeb(key: String?, value: String?) {
        webIdentifyProvider.setStorageObject(key, value)
    }

    override suspend fun tokenizePaymentCard(cardId: Long, gatewayId: Long): String =
        webIdentifyProvider.tokenizeCard(cardId, gatewayId)

    /**
     * The fragment is shown under a fixed tag. paymentCallback runs only when the fragment reports
     * a click, and it receives the clicked method's id converted to a string.
     */
    override fun showPaymentSelection(fragmentManager: FragmentManager, paymentCallback: (String?) -> Unit) {
        val paymentMethodFragment = PaymentMethodFragment.newInstance()
        paymentMethodFragment.setOnClick { paymentCallback(it.id.toString()) }
        paymentMethodFragment.show(
            fragmentManager, "PaymentMethodFragment"
        )
    }

    /**
     * These keys are read from the proxy info map in performRequest and must match the keys the
     * provider puts into that map, or the lookups fall back to empty strings.
     */
    companion object {
        private const val USER_ACCESS_TOKEN = "user_access_token"
        private const val USER_ID_KEY = "user_uuid"
        private const val BUILDING_ID_KEY = "building_uuid"
        private const val HQO_TRACE_ID = "hqo_trace_id"
        private const val MINI_APP_NAME = "mini_app_mame"
        private const val MINI_APP_VERSION = "mini_app_version"
    }
}
