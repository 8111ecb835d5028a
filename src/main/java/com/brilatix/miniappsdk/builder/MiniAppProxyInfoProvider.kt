package com.brilatix.miniappsdk.builder

/**
 * Supplies the proxy, user and building details a mini-app request carries; each answer arrives
 * through its callback.
 */
interface MiniAppProxyInfoProvider {

    fun getProxyInfo(proxyInfoCallback: (Map<String, String>) -> Unit)

    fun getUser(userCallback: (Map<String, String>) -> Unit)

    fun getBuilding(buildingCallback: (Map<String, String>) -> Unit)
}
