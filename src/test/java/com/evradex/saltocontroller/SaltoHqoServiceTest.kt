/*
 * Drives SaltoHqoServiceImpl against the fixture's mock web server: a key is fetched for the
 * instance uuid stored in preferences, and an opening then uses that key. Events reach the test
 * through a listener that puts each response type on a blocking queue, and next() idles the main
 * looper before waiting on that queue. The service runs on an unconfined coroutine scope, so
 * launched work starts on the calling thread. Each test method gets a new fixture and service.
 */
package com.evradex.saltocontroller

import android.app.Application
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.app.data.userinfo.di.UserInfoModule
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl
import com.brilatix.app.di.info.SaltoApiServiceInfoProviderImpl
import com.brilatix.app.di.info.UserUuidInfoProviderImpl
import com.brilatix.core.data.repository.coroutines.CoroutinesModule
import com.brilatix.mobileaccess.data.macmanager.salto.di.SaltoModule
import com.evradex.saltocontroller.data.reposotories.SaltoHqoServiceImpl
import com.evradex.saltocontroller.data.reposotories.SaltoRepositoryImpl
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Salto: fetch a binary key from the backend, then unlock with it over the JustIN stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaltoHqoServiceTest {

    private val f = DataLayerFixture()
    /**
     * A blocking queue, so events added from another thread can be awaited with a timeout.
     */
    private val events = LinkedBlockingQueue<SaltoSdkResponseType>()
    // The app's user uuid provider, reading the cached user (key fetch and unlock never ask for it).
    private val userUuid = UserUuidInfoProviderImpl(
        UserInfoRepositoryImpl(
            f.context,
            UserInfoModule.provideApiService(f.baseUrlInterceptor, f.authHeaderInterceptor,
                f.universalHeaderInterceptor, f.languageParameterInterceptor, f.chuckerInterceptor),
            f.userInfoDao, f.prefs, f.logger
        )
    )

    private val salto = SaltoHqoServiceImpl(
        f.context, f.prefs,
        SaltoRepositoryImpl(SaltoModule.provideApiService(SaltoApiServiceInfoProviderImpl(
            f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor, f.chuckerInterceptor))),
        userUuid, f.logger, CoroutineScope(Dispatchers.Unconfined), CoroutinesModule.provideCoroutineDispatchers()
    ).apply {
        // Only the response type is recorded; payloads are never checked.
        setSaltoResponseListener(object : SaltoSdkListener {
            override fun onReceived(response: SaltoSdkResponse) { events.add(response.type) }
        })
    }

    @After
    fun tearDown() = f.close()

    // The JustIN stand-in reports on the main thread, as the SDK does after its scan: run it first.
    private fun next() = org.robolectric.shadows.ShadowLooper.idleMainLooper().let { events.poll(10, TimeUnit.SECONDS) }

    @Test
    fun fetchedKeyUnlocks() {
        // The instance uuid becomes part of the key request path checked below. commit() writes
        // synchronously, so the value is in place before the fetch.
        f.prefs.edit().putString("salto_mac_instance_uuid", "inst-1").commit()
        // The key expires 86,400,000 ms after now, so it has not expired when the opening uses it.
        f.server.enqueue(MockResponse().setBody(
            """{"data":{"value":"0a1b2c3d","type":"binary","expires_at":${System.currentTimeMillis() + 86_400_000L}}}"""))

        salto.generateBinaryKey()
        // next() waits up to 10 seconds. A timeout yields null, which fails the assertion instead
        // of hanging the test.
        assertEquals(SaltoSdkResponseType.KEY_RECEIVED, next())
        // The recorded request confirms the path the service built from the stored uuid.
        assertEquals("/mobile-access/v1/instances/inst-1/users/current/access-codes", f.server.takeRequest().path)

        salto.startBleOpening()
        // The opening uses the key fetched above. unlockWithoutKeyFails shows the same call
        // without a fetch giving CONNECT_ERROR.
        assertEquals(SaltoSdkResponseType.CONNECT_SUCCESS, next())
    }

    @Test
    fun missingCredentialsKeyFetchIsReported() {
        // A 403 goes to the token refresh first; the missing-credentials error comes in the body.
        f.server.enqueue(MockResponse().setResponseCode(404).setBody("""{"error":"FORBIDDEN_ERROR"}"""))
        salto.generateBinaryKey()
        // The reported type comes from the body's error value, not from the status code.
        assertEquals(SaltoSdkResponseType.FORBIDDEN_ERROR, next())
    }

    @Test
    fun unlockWithoutKeyFails() {
        // No key was fetched in this run, so the opening has none to use.
        salto.startBleOpening()
        assertEquals(SaltoSdkResponseType.CONNECT_ERROR, next())
    }
}
