package com.brilatix.core.modules.webview.webinterface

/**
 * What a micro-frontend page can ask of its host screen through MicroFrontendWebViewInterface.
 */
interface MicroFrontendWebViewInterfaceCallback {

    fun onNavigationStateChanged()

    fun hideBottomNavigationBar()

    fun finish()
}
