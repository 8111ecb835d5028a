/*
 * Receives messages from the bundled web extension and routes them into the presenter's bridge
 * objects. onConnect stores the port on the presenter, so replies from evaluateJavascript go out
 * over it. It also sets a port delegate that turns each JSON message into one call, chosen by its
 * action name, on miniAppSdkWebViewAppInterface or microFrontendWebViewInterface. A disconnect
 * clears the stored port only when it is the port that closed.
 */
package com.brilatix.sso.gecko.presenter

import org.json.JSONObject
import org.mozilla.geckoview.WebExtension

/**
 * Holds the presenter strongly; a new instance is made on each startNewGeckoSession call.
 */
class SsoGeckoWebViewPresenterMessageDelegate(private val presenter: SsoGeckoWebViewPresenter) : WebExtension.MessageDelegate {

    override fun onConnect(port: WebExtension.Port) {
        // A later connection replaces the earlier port, so replies go to the newest one.
        presenter.webExtensionPort = port
        presenter.webExtensionPort?.setDelegate(object : WebExtension.PortDelegate {
            override fun onPortMessage(message: Any, port: WebExtension.Port) {
                // Messages that are not a JSONObject are ignored. Both keys must exist, since
                // getString throws JSONException otherwise, and that exception is not caught here.
                if (message is JSONObject) {
                    val data = message.getString("data")
                    val action = message.getString("action")

                    // data is passed on as the raw string. Three actions go to
                    // microFrontendWebViewInterface and the rest to miniAppSdkWebViewAppInterface,
                    // and an unknown action has no effect.
                    when(action) {
                        "getStorage" -> presenter.miniAppSdkWebViewAppInterface.getStorage(data)
                        "redirectToContent" -> presenter.miniAppSdkWebViewAppInterface.redirectToContent(data)
                        "setHeader" -> presenter.miniAppSdkWebViewAppInterface.setHeader(data)
                        "getBrand" -> presenter.miniAppSdkWebViewAppInterface.getBrand(data)
                        "tokenizeCard" -> presenter.miniAppSdkWebViewAppInterface.tokenizeCard(data)
                        "closeWebView" -> presenter.miniAppSdkWebViewAppInterface.closeWebView(data)
                        "getBuilding" -> presenter.miniAppSdkWebViewAppInterface.getBuilding(data)
                        "close" -> presenter.miniAppSdkWebViewAppInterface.close(data)
                        "triggerHaptic" -> presenter.miniAppSdkWebViewAppInterface.triggerHaptic(data)
                        "getPaymentMethods" -> presenter.miniAppSdkWebViewAppInterface.getPaymentMethods(data)
                        "init" -> presenter.miniAppSdkWebViewAppInterface.init(data)
                        "getJWT" -> presenter.miniAppSdkWebViewAppInterface.getJWT(data)
                        "back" -> presenter.miniAppSdkWebViewAppInterface.back(data)
                        "logout" -> presenter.miniAppSdkWebViewAppInterface.logout(data)
                        "enableBackSwipe" -> presenter.miniAppSdkWebViewAppInterface.enableBackSwipe(data)
                        "getHostInfo" -> presenter.miniAppSdkWebViewAppInterface.getHostInfo(data)
                        "showHeader" -> presenter.miniAppSdkWebViewAppInterface.showHeader(data)
                        "showFooter" -> presenter.miniAppSdkWebViewAppInterface.showFooter(data)
                        "getTheme" -> presenter.miniAppSdkWebViewAppInterface.getTheme(data)
                        "getBuildings" -> presenter.miniAppSdkWebViewAppInterface.getBuildings(data)
                        "disableBackSwipe" -> presenter.miniAppSdkWebViewAppInterface.disableBackSwipe(data)
                        "setStorage" -> presenter.miniAppSdkWebViewAppInterface.setStorage(data)
                        "getUser" -> presenter.miniAppSdkWebViewAppInterface.getUser(data)
                        "hideFooter" -> presenter.miniAppSdkWebViewAppInterface.hideFooter(data)
                        "hideHeader" -> presenter.miniAppSdkWebViewAppInterface.hideHeader(data)
                        "hideBottomNavigationBar" -> presenter.microFrontendWebViewInterface.hideBottomNavigationBar(data)
                        "postMessage" -> presenter.microFrontendWebViewInterface.postMessage(data)
                        "finish" -> presenter.microFrontendWebViewInterface.finish(data)
                    }
                }
            }

            override fun onDisconnect(port: WebExtension.Port) {
                // The identity check keeps an old port's disconnect from clearing a newer port
                // that has already replaced it.
                if(port == presenter.webExtensionPort) {
                    presenter.webExtensionPort = null
                }
            }
        })
    }
}
