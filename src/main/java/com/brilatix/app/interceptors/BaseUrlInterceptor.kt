/*
 * Points every request at a base URL chosen from SharedPreferences, swapping only the scheme, host
 * and port while keeping the path and query.
 */
package com.brilatix.app.interceptors

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.entities.farm.EnvironmentEntity
import com.brilatix.entities.farm.FarmEntity
import com.google.gson.Gson
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor(private val sharedPreferences: SharedPreferences, context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Stored environment and farm values are JSON, and malformed JSON makes Gson throw, so the
        // request fails.
        val selectedEnvironment = sharedPreferences.getString("selected_environment", null)
        val environment: EnvironmentEntity? = selectedEnvironment?.let {
            Gson().fromJson(it, EnvironmentEntity::class.java)
        }

        val selectedFarm = sharedPreferences.getString("selected_farm", null)
        val farm: FarmEntity? = selectedFarm?.let {
            Gson().fromJson(it, FarmEntity::class.java)
        }

        val dynamicWhitelabelUrl = sharedPreferences.getString("whitelabelBaseUrl", null)

        // Precedence runs from the environment URL to the farm URL, then the whitelabel URL, then
        // the fixed default. Only a null moves on to the next choice, so a non-null but
        // unparseable value is still picked.
        val baseUrl = environment?.url ?: farm?.url ?: dynamicWhitelabelUrl ?: "https://www.app.example"

        // An unparseable base URL leaves the request untouched.
        val dynamicUrl = baseUrl.toHttpUrlOrNull()

        if (dynamicUrl != null) {
            val newUrlBuilder = request.url.newBuilder()
            val host = dynamicUrl.host
            val scheme = dynamicUrl.scheme
            val port = dynamicUrl.port
            if (host.isNotBlank()) {
                newUrlBuilder.host(host)
            }
            if (scheme.isNotBlank()) {
                newUrlBuilder.scheme(scheme)
            }
            // HttpUrl always reports a port and fills in the scheme default, such as 443 for
            // https, so the port is normally set explicitly.
            if (port > 0 && port < 65536) {
                newUrlBuilder.port(port)
            }
            request = request.newBuilder().url(newUrlBuilder.build()).build()
        }

        return chain.proceed(request)
    }
}
