/*
 * Copies headers from a provider onto each outgoing request before passing it down the chain.
 */
package com.brilatix.app.interceptors

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import okhttp3.Interceptor
import okhttp3.Response

class HqoUniversalHeaderInterceptor(
    context: Context,
    sharedPreferences: SharedPreferences,
    userInfoDao: UserInfoDao,
    buildingsDao: BuildingDao
): Interceptor {

    /**
     * The constructor arguments are not kept as properties; they reach only this provider, which
     * is built once per interceptor instance.
     */
    private val universalHeadersProvider = UniversalHeadersProviderImpl(context, sharedPreferences, userInfoDao, buildingsDao)

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // getHeaders is called for every request rather than once at construction.
        val universalHeaders = universalHeadersProvider.getHeaders()
        // header() replaces any existing value with the same name, so these values override
        // headers the caller already set.
        universalHeaders.forEach { header -> requestBuilder.header(header.key, header.value) }

        return chain.proceed(requestBuilder.build())
    }
}
