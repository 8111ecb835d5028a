package com.brilatix.sso.gecko

import android.app.Application
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.app.data.userinfo.di.UserInfoModule
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl
import com.brilatix.core.data.repository.coroutines.CoroutinesModule
import com.brilatix.miniappsdk.data.api.MiniAppProxyManagerImpl
import com.brilatix.sso.gecko.presenter.SsoGeckoWebViewPresenter
import com.brilatix.utils.miniappsdk.MiniAppWebSDKImpl
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.geckoview.WebExtension
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A mini-app page talks to the "Android" bridge of the SSO web view: it asks for the user and for a
 * stored value, and each answer comes back as the hqoSdkEvents reply event with its data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiniAppBridgeTest {

    private val f = DataLayerFixture()

    @After
    fun tearDown() = f.close()

    /** Slots the asked calls never reach. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    @Test
    fun miniAppGetsItsUserAndStoredValueBack() {
        f.server.enqueue(
            MockResponse().setBody(
                """{"id":7,"uuid":"u-7","email":"ada@example.com","first_name":"Ada","last_name":"Lovelace"}"""
            )
        )
        val scope = CoroutinesModule.provideCoroutineScope()
        val dispatchers = CoroutinesModule.provideCoroutineDispatchers()
        val userInfo = UserInfoRepositoryImpl(
            f.context,
            UserInfoModule.provideApiService(
                f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
                f.languageParameterInterceptor, f.chuckerInterceptor
            ),
            f.userInfoDao, f.prefs, f.logger
        )
        val identity = MiniAppWebIdentifyProviderImpl(
            userInfo, unused(), unused(), f.prefs, unused(), unused(), f.tokenProvider, unused(),
            scope, dispatchers, f.chuckerInterceptor
        )
        val manager = MiniAppProxyManagerImpl(unused(), unused(), identity, f.context, unused(), scope, dispatchers)
        val presenter = SsoGeckoWebViewPresenter(
            f.context, unused(), MiniAppWebSDKImpl(manager), f.prefs, unused(), unused(), unused(), unused(),
            scope, dispatchers
        )
        val replies = LinkedBlockingQueue<JSONObject>()
        presenter.webExtensionPort = object : WebExtension.Port() {
            override fun postMessage(message: JSONObject) {
                replies.put(message)
            }
        }
        val android = presenter.miniAppSdkWebViewAppInterface

        android.getUser("{}")
        val user = replies.poll(10, TimeUnit.SECONDS)!!
        assertEquals("getUserResponse", user.getString("action"))
        val userData = JSONObject(user.getString("data").removeSurrounding("\"").replace("\\\"", "\""))
        assertEquals("Ada", userData.getJSONObject("user").getString("first_name"))
        assertEquals("L", userData.getJSONObject("user").getString("last_initial"))

        android.setStorage("""{"key":"visits","value":"3"}""")
        val stored = f.prefs.let { prefs ->
            (1..100).firstNotNullOfOrNull { prefs.getString("webStorage_visits", null) ?: run { Thread.sleep(50); null } }
        }
        assertEquals("3", stored)
        android.getStorage("""{"key":"visits"}""")
        val storage = replies.poll(10, TimeUnit.SECONDS)!!
        assertEquals("getStorageResponse", storage.getString("action"))
        val storageData = JSONObject(storage.getString("data").removeSurrounding("\"").replace("\\\"", "\""))
        assertEquals("3", storageData.getString("value"))
    }
}
