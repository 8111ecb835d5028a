package com.brilatix.miniappsdk.builder

/**
 * The host app's description (version, device, theme, company) as the JSON a mini-app reads.
 */
interface MiniAppHostInfoProvider {

    suspend fun getHostInfo(): String
}
