/*
 * Builds, for Robolectric tests, the shared pieces that the data modules' provideApiService
 * functions take. The context comes first, then a started MockWebServer, then preferences whose
 * selected environment points at that server or at baseUrl, then a token provider holding
 * unexpired tokens. The interceptors, an auth repository, the auth header interceptor that needs
 * it, a track repository and a logger follow. Each is built from the fields above it, so property
 * order matters. close shuts the server and empties two app-wide databases on a background thread.
 */
package com.brilatix.app.data.support

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.brilatix.app.data.auth.di.AuthModule
import com.brilatix.app.data.auth.repositories.AuthRepositoryImpl
import com.brilatix.app.data.buildings.database.BuildingsDatabase
import com.brilatix.app.data.buildings.di.BuildingsModule
import com.brilatix.app.data.companies.database.CompaniesDatabase
import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase
import com.brilatix.app.data.payments.database.PaymentDatabase
import com.brilatix.app.data.theme.di.ThemeModule
import com.brilatix.app.data.track.di.TrackModule
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl
import com.brilatix.app.data.traits.database.UtilityButtonsDatabase
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.data.userinfo.di.UserInfoModule
import com.brilatix.app.di.info.LocalLoggerListenerImpl
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.FixContentTypeHeaderInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.core.data.repository.coroutines.CoroutinesModule
import com.brilatix.core.interceptors.NetworkConnectionInterceptor
import com.brilatix.services.TrackRepository
import com.brilatix.utils.PreferencesUtils
import com.brilatix.utils.tokenprovider.TokenProviderImpl
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.mockwebserver.MockWebServer

/**
 * The interceptors every data module takes, built as the app builds them, with the base URL
 * preference pointing at a local [MockWebServer] (or at [baseUrl], e.g. the backend stand-in)
 * and a valid access token stored.
 */
class DataLayerFixture(baseUrl: String? = null) {
    /**
     * The ANDROID_ID written here appears as appUuid in the track test's expected body.
     */
    val context: Context = RuntimeEnvironment.getApplication().apply {
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }
    /**
     * The server is started at construction so that server.url can be read when the preferences
     * are written just below.
     */
    val server = MockWebServer().apply { start() }
    /**
     * clear drops keys left by earlier tests, and commit writes synchronously so the interceptors
     * built below see the environment at once. The environment's url is the mock server's root
     * unless baseUrl is given.
     */
    val prefs: SharedPreferences = PreferencesUtils.getSharedPreferences(context, "hqo_secret_pref").apply {
        edit().clear()
            .putString("selected_environment", """{"url":"${baseUrl ?: server.url("/")}","branch":"test"}""")
            .commit()
    }
    /**
     * The tokens live in the same prefs. The expiries are one hour (3,600,000 ms) and two hours
     * (7,200,000 ms) past construction, so both tokens are still valid while a test runs.
     */
    val tokenProvider = TokenProviderImpl(prefs).apply {
        token = "jwt-1"
        tokenExpiresIn = System.currentTimeMillis() + 3_600_000L
        refreshToken = "refresh-1"
        refreshTokenExpiresIn = System.currentTimeMillis() + 7_200_000L
    }
    /**
     * These come from getInstance rather than from in-memory builders, so close clears their
     * tables so the next test starts empty.
     */
    val userInfoDao = UserInfoDatabase.getInstance(context).userInfoDao()
    val buildingsDao = BuildingsDatabase.getInstance(context).buildingsDao()

    val baseUrlInterceptor = BaseUrlInterceptor(prefs, context)
    /**
     * The universal header interceptor reads the user-info and buildings DAOs, which is why those
     * are declared above it.
     */
    val universalHeaderInterceptor = HqoUniversalHeaderInterceptor(context, prefs, userInfoDao, buildingsDao)
    val languageParameterInterceptor = LanguageParameterInterceptor(prefs)
    val chuckerInterceptor = ChuckerInterceptor(context)

    /** The app's AuthRepository as AuthModule builds it (it refreshes the token for the interceptor). */
    val authRepository = context.let { c ->
        val payments = PaymentDatabase.getInstance(c)
        val home = HomeScreenContentDatabase.getInstance(c)
        // Built before authHeaderInterceptor because that interceptor takes this repository. Its
        // own AuthModule service gets no auth header interceptor.
        AuthRepositoryImpl(
            c,
            AuthModule.provideApiService(baseUrlInterceptor, universalHeaderInterceptor,
                languageParameterInterceptor, chuckerInterceptor),
            prefs, tokenProvider, buildingsDao, payments.paymentsDao(),
            ThemeModule.provideDao(ThemeModule.provideDataBase(c)), userInfoDao, payments.paymentCardsDao(),
            UtilityButtonsDatabase.getInstance(c).traitsDao(), home.homeContentDao(),
            home.homePromotedContentDao(), CompaniesDatabase.getInstance(c).companiesDao(),
            CoroutinesModule.provideCoroutineScope(), CoroutinesModule.provideCoroutineDispatchers()
        )
    }
    /**
     * Must stay below authRepository: Kotlin runs property initializers in declaration order, so
     * moving it up would pass an unset value.
     */
    val authHeaderInterceptor =
        AuthHeaderInterceptor(context, tokenProvider, authRepository, CoroutinesModule.provideCoroutineDispatchers())

    /** The app's TrackRepository as TrackModule builds it. */
    val trackRepository: TrackRepository = TrackRepositoryImpl(
        TrackModule.provideApiService(baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor,
            languageParameterInterceptor, NetworkConnectionInterceptor(context), chuckerInterceptor,
            FixContentTypeHeaderInterceptor()),
        prefs, context, userInfoDao, buildingsDao,
        UserInfoModule.provideApiService(baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor,
            languageParameterInterceptor, chuckerInterceptor),
        BuildingsModule.provideApiService(baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor,
            languageParameterInterceptor, chuckerInterceptor),
        tokenProvider, CoroutinesModule.provideCoroutineScope(), CoroutinesModule.provideCoroutineDispatchers()
    )

    /** The app's LocalLoggerListener, with that TrackRepository. */
    val logger = LocalLoggerListenerImpl(
        trackRepository,
        prefs, CoroutinesModule.provideCoroutineScope(), CoroutinesModule.provideCoroutineDispatchers(), context
    )

    /**
     * Only the user-info and buildings databases are cleared here; tests that open other databases
     * clear them themselves.
     */
    fun close() {
        server.shutdown()
        // onBackground joins its thread, so close returns only after both clears have finished.
        onBackground {
            UserInfoDatabase.getInstance(context).clearAllTables()
            BuildingsDatabase.getInstance(context).clearAllTables()
        }
    }

    /** Room refuses clearAllTables on the main thread. */
    fun onBackground(block: () -> Unit) = Thread(block).apply { start() }.join()
}
