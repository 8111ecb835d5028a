/*
 * Hands proxy, user and building details to callers as string maps through callbacks rather than
 * return values.
 */
package com.brilatix.miniappsdk.builder

interface MiniAppProxyInfoProvider {
    fun getProxyInfo(proxyInfoCallback: (Map<String, String>) -> Unit)
    fun getUser(userCallback: (Map<String, String>) -> Unit)
    fun getBuilding(buildingCallback: (Map<String, String>) -> Unit)
}
