/*
 * Bridges calls from JavaScript in a WebView to native callbacks that the host passes into the
 * constructor. Each annotated method takes an optional JSON string. Seventeen of them ignore it
 * and just fire their callback. The other eight (init, getStorage, setStorage, setHeader,
 * closeWebView, tokenizeCard, triggerHaptic, redirectToContent) read fields from it first. Bad
 * payloads are logged through Timber and swallowed; the methods return nothing, so any reply to
 * the page must come from the callbacks themselves. The class keeps no state of its own, and
 * Android runs these methods on a WebView background thread rather than the UI thread.
 */
package com.brilatix.core.modules.webview.webinterface

import android.webkit.JavascriptInterface
import com.brilatix.core.entities.navigation.NavigationCommandEntity
import com.brilatix.core.entities.navigation.NavigationOptionsEntity
import com.brilatix.core.entities.navigation.NavigationTypeEntity
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Holds one callback per bridge method. The getter callbacks take no arguments, so the requested
 * data has to be delivered back to the page by the callback.
 */
internal class MiniappSdkWebViewAppInterface(
    private val initCallback: (String) -> Unit,
    private val getJwtCallback: () -> Unit,
    private val getUserCallback: () -> Unit,
    private val getBuildingCallback: () -> Unit,
    private val getThemeCallback: () -> Unit,
    private val getBrandCallback: () -> Unit,
    private val getBuildingsCallback: () -> Unit,
    private val getStorageCallback: (String) -> Unit,
    private val setStorageCallback: (String, String) -> Unit,
    private val getPaymentMethodsCallback: () -> Unit,
    private val tokenizeCardCallback: (Long, Long) -> Unit,
    private val backCallback: () -> Unit,
    private val closeCallback: () -> Unit,
    private val getHostCallback: () -> Unit,
    private val setHeaderCallback: (String, String, String, String) -> Unit,
    private val showHeaderCallback: () -> Unit,
    private val hideHeaderCallback: () -> Unit,
    private val showFooterCallback: () -> Unit,
    private val hideFooterCallback: () -> Unit,
    private val enableBackSwipeCallback: () -> Unit,
    private val disableBackSwipeCallback: () -> Unit,
    private val closeWebViewCallback: (String?, String?, String?) -> Unit,
    private val logoutCallback: () -> Unit,
    private val hapticCallback: (HapticType) -> Unit,
    private val redirectToContentCallback: (NavigationCommandEntity) -> Unit,
) {

    @JavascriptInterface
    fun back(message: String?) {
        // The message argument exists only so the JavaScript call signature matches; it is ignored
        // here and in every other handler that takes no fields.
        backCallback()
    }

    @JavascriptInterface
    fun close(message: String?) {
        closeCallback()
    }

    @JavascriptInterface
    fun closeWebView(message: String?) {
        try {
            // orEmpty turns a null message into an empty string, which JSONObject rejects with
            // JSONException, so a missing payload ends in the catch block.
            val json = JSONObject(message.orEmpty())
            // optString yields an empty string for a missing key, so {"text":"Done"} reaches the
            // callback as ("Done", "", "") rather than with nulls.
            val text = json.optString("text")
            val icon = json.optString("icon")
            val color = json.optString("color")

            closeWebViewCallback(text, icon, color)
        } catch (error: Throwable) {
            Timber.e(error, "Can't close web view")
            closeWebViewCallback(null, null, null)
        }
    }

    @JavascriptInterface
    fun disableBackSwipe(message: String?) {
        disableBackSwipeCallback()
    }

    @JavascriptInterface
    fun enableBackSwipe(message: String?) {
        enableBackSwipeCallback()
    }

    @JavascriptInterface
    fun getBrand(message: String?) {
        getBrandCallback()
    }

    @JavascriptInterface
    fun getBuilding(message: String?) {
        getBuildingCallback()
    }

    @JavascriptInterface
    fun getBuildings(message: String?) {
        getBuildingsCallback()
    }

    @JavascriptInterface
    fun getHostInfo(message: String?) {
        getHostCallback()
    }

    @JavascriptInterface
    fun getJWT(message: String?) {
        getJwtCallback()
    }

    @JavascriptInterface
    fun getPaymentMethods(message: String?) {
        getPaymentMethodsCallback()
    }

    @JavascriptInterface
    fun getStorage(message: String?) {
        try {
            val json = JSONObject(message.orEmpty())
            // getString throws when "key" is absent, which skips the callback; Android's
            // JSONObject coerces non-string values, so {"key":5} passes "5".
            val key = json.getString("key")
            getStorageCallback(key)
        } catch (error: JSONException) {
            Timber.e(error, "Can't handle key")
        }
    }

    @JavascriptInterface
    fun getTheme(message: String?) {
        getThemeCallback()
    }

    @JavascriptInterface
    fun getUser(message: String?) {
        getUserCallback()
    }

    @JavascriptInterface
    fun hideFooter(message: String?) {
        hideFooterCallback()
    }

    @JavascriptInterface
    fun hideHeader(message: String?) {
        hideHeaderCallback()
    }

    @JavascriptInterface
    fun init(message: String?) {
        try {
            val json = JSONObject(message.orEmpty())
            // app_uuid is required; without it initCallback is never called and only a log line is
            // written.
            val appUuid = json.getString("app_uuid")
            initCallback(appUuid)
        } catch (error: JSONException) {
            Timber.e(error, "Can't handle app UUID")
        }
    }

    @JavascriptInterface
    fun logout(message: String?) {
        logoutCallback()
    }

    @JavascriptInterface
    fun redirectToContent(message: String?) {
        try {
            val json = JSONObject(message.orEmpty())
            // optJSONObject returns null when navigation_command is missing, so every field below
            // falls back to a null type, an empty value and null options.
            val navigationCommand = json.optJSONObject("navigation_command")

            // Matching is exact and case-sensitive, so "webview" or an absent type gives a null
            // navigation type rather than an error.
            val navigationType = when (navigationCommand?.optString("type", "").orEmpty()) {
                "NATIVE_LINK" -> NavigationTypeEntity.NATIVE_LINK
                "SAML" -> NavigationTypeEntity.SAML
                "EXTERNAL_DEEPLINK" -> NavigationTypeEntity.EXTERNAL_DEEPLINK
                "NATIVE_SCREEN" -> NavigationTypeEntity.NATIVE_SCREEN
                "WEBVIEW" -> NavigationTypeEntity.WEBVIEW
                else -> null
            }

            val navigationValue = navigationCommand?.optString("value", "").orEmpty()

            // Options are built only when an options object is present; missing inner keys become
            // empty strings, and the fifth field is always null.
            val navigationOptions = navigationCommand?.optJSONObject("options")?.let {
                NavigationOptionsEntity(
                    it.optString("uuid", "").orEmpty(),
                    it.optString("building_uuid", "").orEmpty(),
                    it.optString("url", "").orEmpty(),
                    it.optString("title", "").orEmpty(),
                    null,
                )
            }
            val entity = NavigationCommandEntity(navigationType, navigationValue, navigationOptions)

            redirectToContentCallback(entity)
        } catch (error: Throwable) {
            Timber.e(error, "Can't redirect to content")
        }
    }

    @JavascriptInterface
    fun setHeader(message: String?) {
        try {
            val json = JSONObject(message.orEmpty())
            // Every header field is optional; a payload of {} still calls setHeaderCallback with
            // four empty strings.
            val headerTitle = json.optString("header_title")
            val headerUrl = json.optString("header_url")
            val headerCtaIcon = json.optString("header_cta_icon")
            val workMode = json.optString("work_mode")
            setHeaderCallback(headerTitle, headerUrl, headerCtaIcon, workMode)
        } catch (error: JSONException) {
            Timber.e(error, "Can't set header")
        }
    }

    @JavascriptInterface
    fun setStorage(message: String?) {
        try {
            val json = JSONObject(message.orEmpty())
            val key = json.getString("key")
            // Both key and value are required; if either is missing, nothing is stored.
            val value = json.getString("value")
            setStorageCallback(key, value)
        } catch (error: JSONException) {
            Timber.e(error, "Can't handle key and value")
        }
    }

    @JavascriptInterface
    fun showFooter(message: String?) {
        showFooterCallback()
    }

    @JavascriptInterface
    fun showHeader(message: String?) {
        showHeaderCallback()
    }

    @JavascriptInterface
    fun tokenizeCard(message: String?) {
        try {
            val json = JSONObject(message.orEmpty())
            // getLong throws when a field is missing or not numeric, so tokenizeCardCallback runs
            // only when both IDs parse.
            val cardId = json.getLong("card_id")
            val gatewayId = json.getLong("gateway_id")
            tokenizeCardCallback(cardId, gatewayId)
        } catch (error: JSONException) {
            Timber.e(error, "Can't tokenize card")
        }
    }

    @JavascriptInterface
    fun triggerHaptic(message: String?) {
        try {
            val json = JSONObject(message.orEmpty())
            val hapticType = json.getString("haptic")
            // An unrecognised haptic name that yields null from forTypeName is dropped silently,
            // with no log entry, unlike a missing "haptic" field.
            HapticType.forTypeName(hapticType)?.let { type ->
                hapticCallback(type)
            }
        } catch (error: JSONException) {
            Timber.e(error, "Can't trigger haptic feedback")
        }
    }

    companion object
}
