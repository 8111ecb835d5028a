/*
 * Satisfies the mini-app web SDK contract by forwarding each call unchanged to the injected
 * MiniAppProxyManager, which holds all the logic and any state. The getters hand back Strings
 * built by the proxy manager, and the JSONException declarations mark calls whose proxy methods
 * may throw while building that JSON. Storage, init, payment and host calls take the same
 * single-hop path with no added checks.
 */
package com.brilatix.utils.miniappsdk

import com.brilatix.core.miniappwebsdk.MiniAppWebSDK
import com.brilatix.miniappsdk.MiniAppProxyManager

import javax.inject.Inject

import org.json.JSONException

class MiniAppWebSDKImpl @Inject constructor(
    private val proxyManager: MiniAppProxyManager
) : MiniAppWebSDK {

    /**
     * getBrand and getJWTToken are the only non-suspending forwards here, so they can be called
     * outside a coroutine.
     */
    override fun getBrand(): String = proxyManager.getBrandForWeb()

    @Throws(JSONException::class)
    override suspend fun getBuildings(): String = proxyManager.getBuildingsForWeb()

    @Throws(JSONException::class)
    override suspend fun getCurrentBuilding(): String = proxyManager.getCurrentBuildingForWeb()

    @Throws(JSONException::class)
    override suspend fun getUser(): String = proxyManager.getUserForWeb()

    override fun getJWTToken(): String = proxyManager.getJWTTokenForWeb()

    override suspend fun getTheme(): String = proxyManager.getThemeForWeb()

    override suspend fun init(appUuid: String, initialRoute: String?): String {
        // A null from initWeb becomes an empty string, so callers of init always receive a
        // non-null String.
        return proxyManager.initWeb(appUuid, initialRoute).orEmpty()
    }

    override suspend fun setStorageObject(key: String?, value: String?) {
        // Null keys and values are passed through as they are; any handling of them is left to the
        // proxy manager.
        proxyManager.setStorageObjectForWeb(key, value)
    }

    @Throws(JSONException::class)
    override suspend fun getStorageObject(key: String?): String =
        proxyManager.getStorageObjectForWeb(key)

    @Throws(JSONException::class)
    override suspend fun tokenizePaymentCard(cardId: Long, gatewayId: Long): String {
        return proxyManager.tokenizePaymentCard(cardId, gatewayId)
    }

    @Throws(JSONException::class)
    override suspend fun getPaymentMethods(): String {
        return proxyManager.getPaymentsMethods()
    }

    @Throws(JSONException::class)
    override suspend fun getHostInfo(): String {
        return proxyManager.getHostInfo()
    }
}
