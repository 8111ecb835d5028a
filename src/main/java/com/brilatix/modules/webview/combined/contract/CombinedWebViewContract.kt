/*
 * Declares the contract for the combined web view screen as three nested interfaces. The View owns
 * the WebView and shows the header, footer, title and system prompts. The Presenter decides which
 * URL to load, supplies the WebView and Chrome clients, and handles navigation, logout, haptic and
 * back events. The Router leaves the screen or opens a page elsewhere. Permission, certificate and
 * file requests pass their platform callbacks through the View and Presenter, so the answer can be
 * given later.
 */
package com.brilatix.modules.webview.combined.contract

import android.app.Activity
import android.net.Uri
import android.webkit.ClientCertRequest
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.brilatix.core.entities.navigation.NavigationCommandEntity
import com.brilatix.core.modules.miniappsdkjscallback.MiniappSdkJSCallback
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.modules.webview.webinterface.HapticType
import com.brilatix.entities.webidentity.DefaultFooterEntity
import com.brilatix.entities.webidentity.DefaultHeaderEntity

interface CombinedWebViewContract {

    interface View : BaseView {
        /**
         * The default for needDefaultScript is declared here, and Kotlin forbids overrides from
         * restating it, so every implementation inherits true.
         */
        fun loadWebPage(url: String, customScript: String?, needDefaultScript: Boolean = true)
        fun goForward()
        fun goBack()
        fun updateNavigationState()
        fun setTitle(webPageTitle: String)
        /**
         * The geolocation callback must be invoked with the origin to grant or deny access, and
         * origin may be null.
         */
        fun onLocationPermissionsRequest(origin: String?, callback: GeolocationPermissions.Callback)
        fun onCameraPermissionsRequest(request: PermissionRequest)
        fun onClientCertRequest(request: ClientCertRequest)
        fun setHeader(defaultHeaderConfig: DefaultHeaderEntity?)
        fun setFooter(defaultFooterConfig: DefaultFooterEntity?)
        /**
         * Both arguments are nullable, and a non-null callback expects one answer, where null
         * means the chooser was cancelled.
         */
        fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?)
        fun close()
        fun canReloadPage(): Boolean
        fun getWebView(): WebView
    }

    interface Presenter : BasePresenter {
        fun loadWebPage(url: String, customScript: String?, needDefaultScript: Boolean = true)
        fun canGoBack(): Boolean
        fun getWebViewClient(url: String, isMicroFrontend: Boolean, customScript: String?, needDefaultScript: Boolean = true): WebViewClient?
        fun getWebChromeClient(isMicroFrontend: Boolean): WebChromeClient?
        val miniAppWebSDKWrapper: MiniappSdkJSCallback
        fun handleNavigationCommand(navigationCommand: NavigationCommandEntity?, fragmentNavigator: FragmentNavigator?)
        fun onLoadConfig(url: String)
        fun prepareUrl(urlString: String): String
        fun handleUrl(urlString: String, customScript: String?, needDefaultScript: Boolean, isMicroFrontend: Boolean)
        fun handleLogOut()
        /**
         * The request stays pending until proceed, ignore or cancel is called on it.
         */
        fun onClientCertRequest(activity: Activity, clientCertRequest: ClientCertRequest)
        fun handleHapticFeedback(hapticType: HapticType)
        fun handleFinish()
        fun handleBackPressed()
    }

    interface Router : BaseRouter {
        fun openWebPage(url: String?)
        fun goBack()
    }

}
