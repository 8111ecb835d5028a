/*
 * Suspend call returning host information for a mini app as one string.
 */
package com.brilatix.miniappsdk.builder

interface MiniAppHostInfoProvider {
    suspend fun getHostInfo(): String
}
