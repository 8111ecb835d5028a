/*
 * Builds BuildingsPublicRepositoryImpl from the real module factories and the fixture's DAOs,
 * interceptors and logger, then runs one flow: seed a user, fetch the building list, choose a new
 * default, and read the cached views. Two replies are enqueued in call order: the building list,
 * then the user answer to the PUT. No third reply is queued, so the later getDefaultBuilding,
 * getPrimaryBuilding and loadCachedBuildings reads are expected to be served from what the first
 * two calls stored.
 */
package com.brilatix.app.data.buildings

import android.app.Application
import com.brilatix.app.data.buildings.di.BuildingsModule
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb
import com.brilatix.app.data.userinfo.di.UserInfoModule
import com.brilatix.core.data.repository.coroutines.CoroutinesModule
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** List my buildings, then select one: the choice goes to the server and the cache answers after. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildingsRepositoryTest {

    private val f = DataLayerFixture()

    @After
    fun tearDown() = f.close()

    /**
     * Both API services get the same interceptors, so the buildings calls and the user calls reach
     * the same mock server.
     */
    private fun repository() = BuildingsPublicRepositoryImpl(
        BuildingsModule.provideApiService(
            f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
            f.languageParameterInterceptor, f.chuckerInterceptor
        ),
        f.userInfoDao,
        f.buildingsDao,
        UserInfoModule.provideApiService(
            f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
            f.languageParameterInterceptor, f.chuckerInterceptor
        ),
        f.logger,
        CoroutinesModule.provideCoroutineScope(),
        CoroutinesModule.provideCoroutineDispatchers()
    )

    @Test
    fun listsBuildingsAndSelectsOne() = runBlocking {
        // Seeds the user with default building b-1, so Two Harbor in the later checks shows the
        // default really changed to b-2.
        f.userInfoDao.saveResource(UserInfoDb(id = 7, uuid = "u-7", defaultBuildingUuid = "b-1"))
        f.server.enqueue(
            MockResponse().setBody(
                """{"data":{"buildings":[{"uuid":"b-1","name":"One Harbor"},
                   {"uuid":"b-2","name":"Two Harbor","secondary_content":{"uuid":"s-2","name":"Spotlight"}}]}}"""
            )
        )
        // The server's answer to the PUT repeats the new default b-2.
        f.server.enqueue(MockResponse().setBody("""{"id":7,"uuid":"u-7","default_building_uuid":"b-2"}"""))
        val repository = repository()

        val buildings = repository.loadRemoteBuildings()
        repository.updateDefaultBuildingUuid("b-2", true)

        assertEquals(listOf("b-1", "b-2"), buildings.map { it.uuid })
        // The list request must come first, before the update.
        assertEquals("/api/tenant/v1/users/current/buildings", f.server.takeRequest().requestUrl?.encodedPath)
        val update = f.server.takeRequest()
        assertEquals("PUT", update.method)
        // Matched with contains, so other fields in the PUT body don't matter.
        assertTrue(update.body.readUtf8().contains("\"default_building_uuid\":\"b-2\""))
        assertEquals("Two Harbor", repository.getDefaultBuilding().name)
        assertEquals("Two Harbor", repository.getPrimaryBuilding().name)
        // The cached list keeps the order of the remote reply.
        assertEquals(listOf("b-1", "b-2"), repository.loadCachedBuildings().map { it.uuid })
    }
}
