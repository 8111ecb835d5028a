/*
 * Declares the contract a host app implements to serve a web mini-app. Most calls are suspend
 * functions returning a String, and several are declared to throw JSONException. performRequest,
 * showPaymentSelection, getUser and getBuilding return their results through callbacks instead.
 * The companion object holds shared parameter key constants.
 */
package com.brilatix.miniappsdk

import androidx.fragment.app.FragmentManager
import com.brilatix.miniappsdk.data.api.entities.MiniAppCommand
import org.json.JSONException

interface MiniAppProxyManager {

    fun getBrandForWeb(): String
    suspend fun initWeb(appUuid: String, initialRoute: String?): String?

    @Throws(JSONException::class)
    suspend fun tokenizePaymentCard(cardId: Long, gatewayId: Long): String

    fun getJWTTokenForWeb(): String

    suspend fun getThemeForWeb(): String

    @Throws(JSONException::class)
    suspend fun getUserForWeb(): String

    @Throws(JSONException::class)
    suspend fun getBuildingsForWeb(): String

    @Throws(JSONException::class)
    suspend fun getCurrentBuildingForWeb(): String

    @Throws(JSONException::class)
    suspend fun getStorageObjectForWeb(key: String?): String

    suspend fun setStorageObjectForWeb(
        key: String?,
        value: String?
    )

    /**
     * Callback-based rather than suspend. onError defaults to null, so callers may pass only
     * onComplete, whose result is typed Any.
     */
    fun performRequest(
        miniAppCommand: MiniAppCommand,
        onComplete: (Any) -> Unit,
        onError: ((Throwable) -> Unit)?=null
    )

    @Throws(JSONException::class)
    suspend fun getPaymentsMethods(): String

    fun showPaymentSelection(fragmentManager: FragmentManager, paymentCallback: (String?) -> Unit)

    @Throws(JSONException::class)
    suspend fun getHostInfo(): String

    /**
     * const val values are inlined where they are used, so changing one here requires callers to
     * be recompiled to pick it up.
     */
    companion object {
        const val PARAM_MINI_APP_NAME = "mini_app_mame"
        const val PARAM_BUILDING_UUID = "building_uuid"
        const val PARAM_USER_ACCESS_TOKEN = "user_access_token"
        const val PARAM_FIRST_NAME = "first_name"
        const val PARAM_UUID = "uuid"
        const val PARAM_USER_UUID = "user_uuid"
        const val PARAM_HQO_TRACE_ID = "hqo_trace_id"
        const val PARAM_MINI_APP_VERSION = "mini_app_version"
        const val PARAM_NAME = "name"
    }

    fun getUser(userCallback: (Map<String, String>) -> Unit)

    fun getBuilding(buildingCallback: (Map<String,String>) -> Unit)
}
