package com.brilatix.app.data.support

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.brilatix.app.data.buildings.database.BuildingsDatabase
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.core.data.repository.coroutines.CoroutinesModule
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.entities.localogger.LocalLoggerOverviewEntity
import com.brilatix.services.AuthRepository
import com.brilatix.utils.PreferencesUtils
import com.brilatix.utils.tokenprovider.TokenProviderImpl
import com.chuckerteam.chucker.api.ChuckerInterceptor
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockWebServer

/**
 * The interceptors every data module takes, built as the app builds them, with the base URL
 * preference pointing at a local [MockWebServer] and a valid access token stored.
 */
class DataLayerFixture {
    val context: Context = RuntimeEnvironment.getApplication().apply {
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }
    val server = MockWebServer().apply { start() }
    val prefs: SharedPreferences = PreferencesUtils.getSharedPreferences(context, "hqo_secret_pref").apply {
        edit().clear()
            .putString("selected_environment", """{"url":"${server.url("/")}","branch":"test"}""")
            .commit()
    }
    val tokenProvider = TokenProviderImpl(prefs).apply {
        token = "jwt-1"
        tokenExpiresIn = System.currentTimeMillis() + 3_600_000L
        refreshToken = "refresh-1"
        refreshTokenExpiresIn = System.currentTimeMillis() + 7_200_000L
    }
    val userInfoDao = UserInfoDatabase.getInstance(context).userInfoDao()
    val buildingsDao = BuildingsDatabase.getInstance(context).buildingsDao()

    // The token above is valid, so the interceptor never asks the auth repository for a refresh.
    private val noRefresh = Proxy.newProxyInstance(
        AuthRepository::class.java.classLoader, arrayOf(AuthRepository::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as AuthRepository

    val baseUrlInterceptor = BaseUrlInterceptor(prefs, context)
    val authHeaderInterceptor =
        AuthHeaderInterceptor(context, tokenProvider, noRefresh, CoroutinesModule.provideCoroutineDispatchers())
    val universalHeaderInterceptor = HqoUniversalHeaderInterceptor(context, prefs, userInfoDao, buildingsDao)
    val languageParameterInterceptor = LanguageParameterInterceptor(prefs)
    val chuckerInterceptor = ChuckerInterceptor(context)

    val logger = object : LocalLoggerListener {
        override val logs: List<LocalLoggerDataEntity?> = emptyList()
        override val accessOverviewData: List<LocalLoggerOverviewEntity?> = emptyList()
        override val enableEmbrace = false
        override val enableHelix = false
        override fun log(locaLoggerData: LocalLoggerDataEntity, sendHelix: Boolean) = Unit
        override fun isRealSdk(sdk: String) = false
        override fun clearLogs() = Unit
        override fun exportLogs(logType: String) = ""
    }

    fun close() {
        server.shutdown()
        onBackground {
            UserInfoDatabase.getInstance(context).clearAllTables()
            BuildingsDatabase.getInstance(context).clearAllTables()
        }
    }

    /** Room refuses clearAllTables on the main thread. */
    fun onBackground(block: () -> Unit) = Thread(block).apply { start() }.join()
}
