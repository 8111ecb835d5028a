package com.brilatix.app.data.track

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.brilatix.app.data.buildings.di.BuildingsModule
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.app.data.track.di.TrackModule
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl
import com.brilatix.app.data.userinfo.di.UserInfoModule
import com.brilatix.app.interceptors.FixContentTypeHeaderInterceptor
import com.brilatix.core.data.repository.coroutines.CoroutinesModule
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.interceptors.NetworkConnectionInterceptor
import com.brilatix.entities.track.TrackEntityV1
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.annotation.Config

/** With tracking switched on, an event reaches the tracking endpoint with its type and properties. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackRepositoryTest {

    private val f = DataLayerFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun sentEventReachesTheServerWithItsBody() = runBlocking {
        f.prefs.edit().putBoolean("track_to_helix", true).commit()
        // The track client checks connectivity first; Robolectric's default network has no capabilities.
        val cm = f.context.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        f.server.enqueue(MockResponse().setResponseCode(204))
        val repository = TrackRepositoryImpl(
            TrackModule.provideApiService(
                f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
                f.languageParameterInterceptor, NetworkConnectionInterceptor(f.context), f.chuckerInterceptor,
                FixContentTypeHeaderInterceptor()
            ),
            f.prefs, f.context, f.userInfoDao, f.buildingsDao,
            UserInfoModule.provideApiService(
                f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
                f.languageParameterInterceptor, f.chuckerInterceptor
            ),
            BuildingsModule.provideApiService(
                f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
                f.languageParameterInterceptor, f.chuckerInterceptor
            ),
            f.tokenProvider,
            CoroutinesModule.provideCoroutineScope(),
            CoroutinesModule.provideCoroutineDispatchers()
        )

        repository.sendHelixEventV1(TrackEntityV1(TrackEventType.CONTENT_CLICKED, mapOf("content_uuid" to "c-1")))

        val request = f.server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api/tenant/v1/track", request.requestUrl?.encodedPath)
        assertEquals("""{"event_type":"Content Clicked","properties":{"content_uuid":"c-1"}}""", request.body.readUtf8())
    }
}
