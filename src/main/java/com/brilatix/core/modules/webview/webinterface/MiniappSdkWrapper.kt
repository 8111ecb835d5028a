/*
 * Bridges requests from a web page's mini-app SDK to a native MiniAppWebSDK and answers each one
 * by running a script that fires a 'hqoSdkEvents' CustomEvent on window, with the response name in
 * detail.event and the payload in detail.data. Most handlers launch the SDK call in
 * defaultCoroutinesScope with the provider's io dispatcher, wrap it in runCatching, and on success
 * format the result into the script. Failures from either the SDK call or the script dispatch are
 * only logged, so the page receives no event for them. handleGetJwt, handleGetBrand and the two
 * header handlers instead run directly on the caller's thread. Running the script is left to the
 * injected EvaluateJavascriptCallback.
 */
package com.brilatix.core.modules.webview.webinterface

import android.webkit.ValueCallback

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.miniappwebsdk.MiniAppWebSDK
import com.brilatix.core.modules.miniappsdkjscallback.MiniappSdkJSCallback
import com.brilatix.core.utils.extensions.coLaunchCoroutine

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/**
 * Each handle entry point maps to one MiniAppWebSDK call and one response event name. The class
 * keeps no mutable state, so launched handlers can overlap and their responses may reach the page
 * in a different order from the requests.
 */
class MiniappSdkWrapper(
    private val miniAppWebSDK: MiniAppWebSDK,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
    private val javascriptCallback: EvaluateJavascriptCallback
) : MiniappSdkJSCallback {

    /**
     * Receives the finished script plus the response event name and the raw, unescaped payload as
     * args, so an implementation can run the script and also see what was sent. Every call in this
     * class passes null for callback, so no script result is read back.
     */
    interface EvaluateJavascriptCallback {
        fun evaluateJavascript(
            script: String,
            callback: ValueCallback<String>?,
            eventName: String,
            vararg args: Any
        )
    }

    override fun handleInit(appUuid: String, initialRoute: String?) {
        // The io dispatcher is passed so the SDK call is launched on it rather than run inline on
        // the thread that invoked the handler.
        defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
            // mapCatching, unlike map, also catches an exception thrown by evaluateJavascript, so
            // SDK errors and dispatch errors both end up in the single onFailure log.
            runCatching { miniAppWebSDK.init(appUuid, initialRoute) }.mapCatching {
                // The result is escaped before it goes between the single quotes of the data
                // field; a result of it's becomes it\'s, which keeps the literal closed. The
                // unescaped value still goes out as the vararg.
                javascriptCallback.evaluateJavascript(
                    String.format(
                        "(function() { var myCustomEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'initResponse','data': '%s'}});window.dispatchEvent(myCustomEvent); })();",
                        escapeJs(it)
                    ),
                    null,
                    "initResponse",
                    it
                )
            }.onFailure { Timber.e(it, "Unable to init") }
        }
    }

    override fun handleGetBuildings() {
        defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
            // Same launch, catch and log pattern as handleInit; only the SDK call, the event name
            // and the log text differ.
            runCatching { miniAppWebSDK.getBuildings() }.mapCatching {
                javascriptCallback.evaluateJavascript(
                    String.format(
                        "(function() { var buildingsEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getBuildingsResponse','data': '%s'}});window.dispatchEvent(buildingsEvent); })();",
                        escapeJs(it)
                    ),
                    null,
                    "getBuildingsResponse",
                    it
                )
            }.onFailure { Timber.e(it, "Unable to get buildings") }
        }
    }

    override fun handleGetCurrentBuilding() {
        defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
            // The SDK method is getCurrentBuilding but the event sent is getBuildingResponse,
            // singular. The page has to listen for that exact name to tell it apart from
            // getBuildingsResponse.
            runCatching { miniAppWebSDK.getCurrentBuilding() }.mapCatching {
                javascriptCallback.evaluateJavascript(
                    String.format(
                        "(function() { var buildingEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getBuildingResponse','data': '%s'}});window.dispatchEvent(buildingEvent); })();",
                        escapeJs(it)
                    ),
                    null,
                    "getBuildingResponse",
                    it
                )
            }.onFailure { Timber.e(it, "Unable to get building") }
        }
    }

    override fun handleGetHostInfo() {
        defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
            // Host info follows the same path: escaped into data, raw value as the vararg, failure
            // only logged.
            runCatching { miniAppWebSDK.getHostInfo() }.mapCatching {
                javascriptCallback.evaluateJavascript(
                    String.format(
                        "(function() { var getHostInfoEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getHostInfoResponse','data': '%s'}});window.dispatchEvent(getHostInfoEvent); })();",
                        escapeJs(it)
                    ),
                    null,
                    "getHostInfoResponse",
                    it
                )
            }.onFailure { Timber.e(it, "Unable to get host info") }
        }
    }

    /**
     * Unlike the launched handlers, the token is fetched and the script dispatched on the calling
     * thread with no runCatching, so an exception from getJWTToken or evaluateJavascript
     * propagates to whoever called handleGetJwt.
     */
    override fun handleGetJwt() {
        val jwt = miniAppWebSDK.getJWTToken()
        javascriptCallback.evaluateJavascript(
            String.format(
                "(function() { var jwtEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getJWTResponse','data': '%s'}});window.dispatchEvent(jwtEvent); })();",
                escapeJs(jwt)
            ),
            null,
            "getJWTResponse",
            jwt
        )
    }

    override fun handleGetPaymentMethods() {
        defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
            // Payment methods reach the page only as an escaped string in data; any parsing is up
            // to the page.
            runCatching { miniAppWebSDK.getPaymentMethods() }.mapCatching {
                javascriptCallback.evaluateJavascript(
                    String.format(
                        "(function() { var paymentMethodsEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getPaymentMethodsResponse','data': '%s'}});window.dispatchEvent(paymentMethodsEvent); })();",
                        escapeJs(it)
                    ),
                    null,
                    "getPaymentMethodsResponse",
                    it
                )
            }.onFailure { Timber.e(it, "Unable to get payment methods") }
        }
    }

    /**
     * A null key is passed unchanged to getStorageObject. If that call returns null, escapeJs
     * turns it into the text null, and the page receives that as data.
     */
    override fun handleGetStorage(key: String?) {
        defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
            runCatching { miniAppWebSDK.getStorageObject(key) }.mapCatching {
                javascriptCallback.evaluateJavascript(
                    String.format(
                        "(function() { var customStorageEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getStorageResponse','data': '%s'}});window.dispatchEvent(customStorageEvent); })();",
                        escapeJs(it)
                    ),
                    null,
                    "getStorageResponse",
                    it
                )
            }.onFailure { Timber.e(it, "Unable to get storage object") }
        }
    }

    override fun handleGetTheme() {
        defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
            // The theme result is escaped and sent as getThemeResponse; a failure yields no event.
            runCatching { miniAppWebSDK.getTheme() }.mapCatching {
                javascriptCallback.evaluateJavascript(
                    String.format(
                        "(function() { var themeEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getThemeResponse','data': '%s'}});window.dispatchEvent(themeEvent); })();",
                        escapeJs(it)
                    ),
                    null,
                    "getThemeResponse",
                    it
                )
            }.onFailure { Timber.e(it, "Unable to get theme") }
        }
    }

    override fun handleGetUser() {
        defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
            // User data goes out the same way as getUserResponse.
            runCatching { miniAppWebSDK.getUser() }.mapCatching {
                javascriptCallback.evaluateJavascript(
                    String.format(
                        "(function() { var userEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getUserResponse','data': '%s'}});window.dispatchEvent(userEvent); })();",
                        escapeJs(it)
                    ),
                    null,
                    "getUserResponse",
                    it
                )
            }.onFailure { Timber.e(it, "Unable to get user") }
        }
    }

    /**
     * No response event is dispatched for a store. Success is recorded only by an info log of the
     * key and value, so the page gets no confirmation either way.
     */
    override fun handleSetStorage(key: String?, value: String?) {
        defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
            runCatching {
                miniAppWebSDK.setStorageObject(
                    key,
                    value
                )
            }.mapCatching { Timber.i("Saved from storage - $key:$value") }
                .onFailure { Timber.e(it, "Unable to set storage object") }
        }
    }

    /**
     * Here data is an inline object literal, not a quoted string, so the page reads
     * detail.data.visible as a boolean. Nothing external is inserted, so no escaping is needed.
     * The args string mirrors that literal.
     */
    override fun handleShowHeader() {
        javascriptCallback.evaluateJavascript(
            "(function() { var showHeaderResponse = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'showHeaderResponse','data': { 'visible': true }}});window.dispatchEvent(showHeaderResponse); })();",
            null,
            "showHeaderResponse",
            "{ 'visible': true }"
        )
    }

    /**
     * Mirror of handleShowHeader with visible set to false; the two differ only in event name and
     * flag.
     */
    override fun handleHideHeader() {
        javascriptCallback.evaluateJavascript(
            "(function() { var hideHeaderResponse = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'hideHeaderResponse','data': { 'visible': false }}});window.dispatchEvent(hideHeaderResponse); })();",
            null,
            "hideHeaderResponse",
            "{ 'visible': false }"
        )
    }

    override fun handleGetBrand() {
        // Like handleGetJwt, this runs synchronously with no error handling. The brand payload is
        // escaped for the script and sent raw as the vararg.
        val resultPayload = miniAppWebSDK.getBrand()
        javascriptCallback.evaluateJavascript(
            String.format(
                "(function() { var brandEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getBrandResponse','data': '%s'}});window.dispatchEvent(brandEvent); })();",
                escapeJs(resultPayload)
            ),
            null,
            "getBrandResponse",
            resultPayload
        )
    }

    /**
     * cardId and gatewayId are passed straight to tokenizePaymentCard with no range check here.
     * The result is sent as tokenizeCardResponse, and because a failure is only logged, the page
     * sees no event when tokenizing fails.
     */
    override fun handleTokenizePaymentCard(cardId: Long, gatewayId: Long) {
        defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
            runCatching {
                miniAppWebSDK.tokenizePaymentCard(
                    cardId,
                    gatewayId
                )
            }.mapCatching {
                javascriptCallback.evaluateJavascript(
                    String.format(
                        "(function() { var tokenizeCardEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'tokenizeCardResponse','data': '%s'}});window.dispatchEvent(tokenizeCardEvent); })();",
                        escapeJs(it)
                    ),
                    null,
                    "tokenizeCardResponse",
                    it
                )
            }.onFailure { Timber.e(it, "Unable to tokenize payment card") }
        }
    }

    /**
     * escapeJs is shared by every handler that fills the '%s' slot. Backslashes must be doubled
     * first. For input a'b, escaping quotes first and backslashes second gives a\\'b, which ends
     * the string early; the order used here gives a\'b. Calling toString on a null value returns
     * the text null instead of throwing.
     */
    companion object {
        // Escapes a value for use inside a single-quoted JavaScript string literal.
        private fun escapeJs(value: Any?): String =
            value.toString()
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
    }

}
