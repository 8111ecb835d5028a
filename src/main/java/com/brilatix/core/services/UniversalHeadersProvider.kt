package com.brilatix.core.services

/**
 * Headers added to every request of the app's API clients.
 */
interface UniversalHeadersProvider {
    fun getHeaders(): Map<String, String>
}
