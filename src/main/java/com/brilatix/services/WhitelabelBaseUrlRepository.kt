/*
 * Declares a single suspend call that loads a base URL and returns nothing.
 */
package com.brilatix.services

interface WhitelabelBaseUrlRepository {

    suspend fun loadBaseUrl()
}
