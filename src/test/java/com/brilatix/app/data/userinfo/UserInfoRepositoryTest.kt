/*
 * Drives UserInfoRepositoryImpl against the mock HTTP server from DataLayerFixture, using the API
 * service that the DI module builds from the fixture's interceptors. One queued JSON reply is
 * loaded through the repository's flow. The recorded request is then checked for its path and auth
 * header, and the user is read back from the cache that the load filled.
 */
package com.brilatix.app.data.userinfo

import android.app.Application
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.app.data.userinfo.di.UserInfoModule
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl
import com.brilatix.core.data.repository.Status
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Load the signed-in user: network reply through the module's client, then the cached copy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserInfoRepositoryTest {

    private val f = DataLayerFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun loadsTheUserAndServesItFromTheCache() = runBlocking {
        f.server.enqueue(
            MockResponse().setBody(
                """{"id":7,"uuid":"u-7","email":"ada@example.com","first_name":"Ada","default_building_uuid":"b-1",
                   "roles":[{"id":3,"uuid":"r-3","name":"tenant","permissions":[]}]}"""
            )
        )
        val service = UserInfoModule.provideApiService(
            f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
            f.languageParameterInterceptor, f.chuckerInterceptor
        )
        val repository = UserInfoRepositoryImpl(f.context, service, f.userInfoDao, f.prefs, f.logger)

        // last() collects the flow to completion and keeps only its final emission, so earlier
        // states such as loading are not checked.
        val loaded = repository.loadUserInfo().last()

        assertEquals(Status.SUCCESS, loaded.status)
        assertEquals("ada@example.com", loaded.data?.email)
        val request = f.server.takeRequest()
        assertEquals("/api/users/current", request.requestUrl?.encodedPath)
        // Only the end of the header is checked, so any prefix before the fixture's token passes.
        assertTrue(request.getHeader("Authorization").orEmpty().endsWith("jwt-1"))
        // This reads the local store after the network load, so snake_case fields such as
        // first_name must have been mapped and saved.
        val cached = repository.loadCachedUserInfo()
        assertEquals("Ada", cached.firstName)
        assertEquals("tenant", cached.roles?.single()?.name)
    }
}
