package com.brilatix.core.modules.miniappsdkjscallback

/**
 * The mini-app SDK requests a page can make; each handler answers the page with a response event.
 */
interface MiniappSdkJSCallback {

    fun handleInit(appUuid: String, initialRoute: String?)

    fun handleGetBuildings()

    fun handleGetCurrentBuilding()

    fun handleGetHostInfo()

    fun handleGetJwt()

    fun handleGetPaymentMethods()

    fun handleGetStorage(key: String?)

    fun handleGetTheme()

    fun handleGetUser()

    fun handleSetStorage(key: String?, value: String?)

    fun handleShowHeader()

    fun handleHideHeader()

    fun handleGetBrand()

    fun handleTokenizePaymentCard(cardId: Long, gatewayId: Long)
}
