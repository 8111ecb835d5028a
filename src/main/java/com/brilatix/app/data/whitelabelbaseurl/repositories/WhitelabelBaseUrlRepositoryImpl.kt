/*
 * Fetches a remote JSON configuration, extracts an API domain from a nested JSON string inside it,
 * and caches that domain in shared preferences. On failure, the cached value is kept only when the
 * error counts as no connection.
 */
package com.brilatix.app.data.whitelabelbaseurl.repositories

import android.content.SharedPreferences
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.services.WhitelabelBaseUrlRepository
import org.json.JSONObject
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class WhitelabelBaseUrlRepositoryImpl @Inject constructor(
    private val service: WhitelabelBaseUrlApiService,
    private val sharedPreferences: SharedPreferences
) : WhitelabelBaseUrlRepository {
    override suspend fun loadBaseUrl() {
        // Only cancellation is rethrown, so callers never see a load error.
        runCatching {
            val jsonData = service.getWhitelabelBaseUrl().string()
            // The CORETRUST value is itself JSON text, so it is parsed a second time; a missing
            // key or malformed text throws and reaches onFailure.
            val coreTrust = JSONObject(jsonData).getString("CORETRUST")
            val domain = JSONObject(coreTrust).getString("apiDomain")
            // apply commits in the background, so loadBaseUrl can return before the write is on
            // disk.
            sharedPreferences.edit().putString(SP_BASE_URL_KEY, domain).apply()
        }.onFailure { e ->
            if (e is CancellationException) throw e
            // Keep the stored URL when offline; drop it on any other failure
            if (!e.isNoConnectionError()) {
                sharedPreferences.edit().remove(SP_BASE_URL_KEY).apply()
            }
        }
    }

    companion object {
        /**
         * Both the save and the removal use this one key.
         */
        private const val SP_BASE_URL_KEY = "whitelabelBaseUrl"
    }
}
