/*
 * Appends a lang query parameter to each request URL unless one is already present. The language
 * comes from saved preferences, falling back to the device locale.
 */
package com.brilatix.app.interceptors

import android.content.SharedPreferences
import com.brilatix.core.utils.extensions.getSelectedLanguage
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class LanguageParameterInterceptor(
    private val sharedPreferences: SharedPreferences
) : Interceptor {

    companion object {
        private const val LANG_PARAMETER = "lang"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url
        val urlBuilder = url.newBuilder()
        // A request that already carries a lang value is forwarded untouched.
        if (url.queryParameter(LANG_PARAMETER) != null) return chain.proceed(chain.request())
        // A stored language code is lowercased. Without one, the full default locale tag is used,
        // so a tag like en-US becomes en-us, region included.
        val languageCode = (sharedPreferences.getSelectedLanguage()?.languageCode)?.lowercase(Locale.getDefault())
            ?: Locale.getDefault().toLanguageTag().lowercase(Locale.getDefault())
        // addQueryParameter encodes the value and appends it after any existing parameters.
        val newUrl = urlBuilder.addQueryParameter(LANG_PARAMETER, languageCode)
            .build()
        val request = chain.request().newBuilder().url(newUrl).build()

        return chain.proceed(request)
    }
}
